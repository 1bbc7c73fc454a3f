/*
 * Builds the timer-mode win screen after checking its layout by hand. It inflates the layout
 * without a parent and looks up eight required children one by one. Only when all of them exist
 * does it bind ActivityWinnerTimerBinding to the root and set that root as content. It then reads
 * round id and mode from the Intent, wires the repeat and menu buttons, shows this round's score
 * beside the best score, and plays the win sound if enabled. If any child is absent, onCreate ends
 * by throwing an exception that names that view's resource.
 */
package norravan.quiz

import androidx.viewbinding.ViewBindings
import com.zalvadex.R
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.color.MaterialColors
import com.zalvadex.databinding.ActivityWinnerTimerBinding
import kotlin.jvm.internal.Ref
import unnamed.LevelUtils
import unnamed.ClickActionListener
import unnamed.SoundUtils
import unnamed.WinnerClickListener

class WinnerActivityTimer : BaseQuizActivity() {

    private lateinit var binding : ActivityWinnerTimerBinding
    lateinit var mode : RoundMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // With a null parent and attachToRoot false, inflate returns the detached layout root, so
        // it can be checked before it becomes the content view.
        val view = layoutInflater.inflate(R.layout.activity_winner_timer, null, false)

        // Ищем все обязательные view; если какой-то нет — бросаем исключение с её ID
        var missingViewId = R.id.buttonMenu
        // missingViewId is set to each id just before its lookup, so when the chain stops it holds
        // the first id that was not found. For example, if buttonMenu and buttonRepeat exist but
        // imageView does not, it ends as R.id.imageView.
        val buttonMenu = ViewBindings.findChildViewById(view, missingViewId) as Button?
        if (buttonMenu != null) {
            missingViewId = R.id.buttonRepeat
            val buttonRepeat = ViewBindings.findChildViewById(view, missingViewId) as Button?
            if (buttonRepeat != null) {
                missingViewId = R.id.imageView
                val imageView = ViewBindings.findChildViewById(view, missingViewId) as ImageView?
                if (imageView != null) {
                    missingViewId = R.id.linearLayoutHighScore
                    val linearLayoutHighScore = ViewBindings.findChildViewById(view, missingViewId) as LinearLayout?
                    if (linearLayoutHighScore != null) {
                        missingViewId = R.id.linearLayoutScore
                        val linearLayoutScore = ViewBindings.findChildViewById(view, missingViewId) as LinearLayout?
                        if (linearLayoutScore != null) {
                            missingViewId = R.id.textViewScore2
                            val textViewScore2 = ViewBindings.findChildViewById(view, missingViewId) as TextView?
                            if (textViewScore2 != null) {
                                missingViewId = R.id.tvHighScore
                                val tvHighScore = ViewBindings.findChildViewById(view, missingViewId) as TextView?
                                if (tvHighScore != null) {
                                    missingViewId = R.id.tvScore
                                    val tvScore = ViewBindings.findChildViewById(view, missingViewId) as TextView?
                                    if (tvScore != null) {
                                        // The layout root must be a ConstraintLayout, otherwise
                                        // this cast throws before anything is bound.
                                        val root = view as ConstraintLayout
                                        binding = ActivityWinnerTimerBinding.bind(root)
                                        setContentView(root)

                                        title = ""

                                        // The holder is shared with the WinnerClickListener below.
                                        // It stays -1 when no round_id extra is present.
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

                                        // This screen wires only repeat and menu. It has no
                                        // next-round button or star image, and the scores are
                                        // shown as plain numbers below.
                                        binding.buttonRepeat.setOnClickListener(WinnerClickListener(this, levelId, 1))

                                        binding.buttonMenu.setOnClickListener(ClickActionListener(12, this))

                                        val roundScore = LevelUtils.getScore(levelId.element, mode, this)
                                        // Both values are read for the same round id and mode.
                                        // tvHighScore shows getBestScore and tvScore shows
                                        // getScore (this round's score).
                                        val highScore = LevelUtils.getBestScore(levelId.element, mode, this)

                                        binding.tvHighScore.setText(highScore.toString())
                                        binding.tvScore.setText(roundScore.toString())

                                        if (SoundUtils.isSoundOn(this)) {
                                            SoundUtils.playSound(this, R.raw.sound_win_round)
                                        }
                                        // Returning here skips the throw below, which is reached
                                        // only when some lookup in the chain returned null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full package:type/name form, so the message names
        // the missing view rather than showing a raw number.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }

    companion object {
        private const val DEFAULT_ROUND_ID = -1
    }
}
