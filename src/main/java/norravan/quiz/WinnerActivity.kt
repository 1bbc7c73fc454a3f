/*
 * Shows the win screen after a round. It reads round id and mode from the Intent, shows a star
 * image for the stored best score, wires the repeat, menu and next-round buttons, plays the win
 * sound if enabled and reports the score. The round id sits in an IntRef passed to both
 * WinnerClickListener instances. openRound starts QuizActivityRegular for a given round in the
 * same mode and closes this screen in every case.
 */
package norravan.quiz

import com.zalvadex.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.google.android.material.color.MaterialColors
import kotlin.jvm.internal.Ref
import unnamed.LevelUtils
import unnamed.ClickActionListener
import unnamed.ScoreReporter
import unnamed.SoundUtils
import unnamed.WinnerClickListener

class WinnerActivity : BaseQuizActivity() {

    private lateinit var mode: RoundMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_winner)

        title = ""

        // A mutable holder rather than a plain Int, so the listeners below get this same object.
        // It stays -1 if no round_id extra arrives.
        val levelId = Ref.IntRef()
        levelId.element = DEFAULT_ROUND_ID

        supportActionBar?.elevation = 0f
        window.statusBarColor = MaterialColors.getColor(this, R.attr.greenBgr, "greenBgr")
        supportActionBar?.hide()

        intent.extras?.let { bundle ->
            levelId.element = bundle.getInt("round_id", DEFAULT_ROUND_ID)
        }

        // Получаем режим из Intent
        mode = intent?.getSerializableExtra("mode") as RoundMode

        // Rounds run from 0 to 9, so only the last round hides next-round. Id 9 gives 10 > 9,
        // while the default -1 gives 0 and keeps the button.
        if ((levelId.element + 1) > 9) {
            findViewById<Button>(R.id.buttonNextRound)!!.visibility = View.INVISIBLE
        }


        // Повтор (0) и следующий раунд (1) различаются кодом действия
        findViewById<Button>(R.id.buttonRepeat)!!.setOnClickListener(WinnerClickListener(this, levelId, 0))

        findViewById<Button>(R.id.buttonMenu)!!.setOnClickListener(ClickActionListener(11, this))

        findViewById<Button>(R.id.buttonNextRound)!!.setOnClickListener(WinnerClickListener(this, levelId, 1))

        val score = LevelUtils.getBestScore(levelId.element, mode, this)

        // Only exact multiples of 20 from 0 to 100 have an image. Any other value, such as 50,
        // yields 0 and falls back to zero stars below.
        val scoreView = when (score) {
            0 -> R.drawable.ic_0stars
            20 -> R.drawable.ic_1stars
            40 -> R.drawable.ic_2stars
            60 -> R.drawable.ic_3stars
            80 -> R.drawable.ic_4stars
            100 -> R.drawable.ic_5stars
            else -> 0
        }
        val imageView = findViewById<ImageView>(R.id.imageViewScore)!!
        if (scoreView != 0) {
            imageView.setImageResource(scoreView)
        } else {
            imageView.setImageResource(R.drawable.ic_0stars)
        }

        if (SoundUtils.isSoundOn(this)) {
            SoundUtils.playSound(this, R.raw.sound_win_round)
        }

        ScoreReporter(this).report()
    }

    fun openRound(roundToOpen: Int) {
        // -1 is the default id used when no round was passed, and anything above 9 is past the
        // last round. Both show a toast instead of starting a quiz.
        if (roundToOpen == -1 || roundToOpen > 9) {
            Toast.makeText(this, "Sorry, something went wrong ;(", Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(this@WinnerActivity, QuizActivityRegular::class.java)
            // Передаём ID раунда
            intent.putExtra("round_id", roundToOpen)
            intent.putExtra("mode", mode)
            startActivity(intent)
        }
        finish()
    }

    companion object {
        private const val DEFAULT_ROUND_ID = -1
    }
}
