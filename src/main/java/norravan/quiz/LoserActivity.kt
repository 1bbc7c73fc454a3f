/*
 * Shows the screen after a lost round. It hides the action bar, takes the status bar colour from
 * the theme, reads the round id and mode from the launching intent, wires the repeat and menu
 * buttons, and plays the losing sound if sound is on.
 */
package norravan.quiz

import android.os.Bundle
import android.widget.Button
import com.google.android.material.color.MaterialColors
import com.zalvadex.R
import kotlin.jvm.internal.Ref
import unnamed.ClickActionListener
import unnamed.WinnerClickListener
import unnamed.isSoundEnabled
import unnamed.playSound

class LoserActivity : BaseQuizActivity() {
    lateinit var mode: RoundMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loser)

        supportActionBar?.elevation = 0f
        title = ""

        // getColor puts the "orangeBgr" string in its error if the theme lacks that attribute.
        window.statusBarColor = MaterialColors.getColor(this, R.attr.orangeBgr, "orangeBgr")

        supportActionBar?.hide()

        // IntRef passes the round id to the repeat listener (WinnerClickListener); stays -1 without extras or key.
        val roundID = Ref.IntRef()
        roundID.element = -1
        intent.extras?.apply {
            roundID.element = getInt("round_id", -1)
        }
        // The mode extra is required, because a missing one makes the non-null cast throw.
        mode = intent?.getSerializableExtra("mode") as RoundMode

        // Repeat gets the shared IntRef plus 0, and the menu button gets action code 9.
        findViewById<Button>(R.id.buttonRepeat)!!.setOnClickListener(WinnerClickListener(this, roundID, 0))

        findViewById<Button>(R.id.buttonMenu)!!.setOnClickListener(ClickActionListener(9, this))

        if (isSoundEnabled()) {
            playSound(R.raw.sound_lose_round)
        }
    }
}
