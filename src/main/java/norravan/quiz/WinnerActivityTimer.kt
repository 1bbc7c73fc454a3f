package norravan.quiz

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import unnamed.ActionBarWrapper
import unnamed.AttrResources
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.LevelUtils
import unnamed.ClickActionListener
import unnamed.RawRes
import unnamed.ResourceColors
import unnamed.SoundUtils
import unnamed.TimerWinnerClickListener
import unnamed.ViewElevation
import unnamed.ViewFinder
import unnamed.WinnerTimerBinding

class WinnerActivityTimer : BaseQuizActivity() {

    private lateinit var binding : WinnerTimerBinding
    private lateinit var mode : RoundMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Inflated without a parent, so the root can be handed to both the binding and
        // setContentView.
        val view = layoutInflater.inflate(LayoutResources.activity_winner_timer, null, false)

        // Ищем все обязательные view; если какой-то нет — бросаем исключение с её ID
        var missingViewId = IdResources.buttonMenu
        // Each lookup first stores its id in missingViewId, so the exception below names the first
        // view that was not found.
        val buttonMenu = ViewFinder.findChild(view, missingViewId) as Button?
        if (buttonMenu != null) {
            missingViewId = IdResources.buttonRepeat
            val buttonRepeat = ViewFinder.findChild(view, missingViewId) as Button?
            if (buttonRepeat != null) {
                missingViewId = IdResources.imageView
                val imageView = ViewFinder.findChild(view, missingViewId) as ImageView?
                if (imageView != null) {
                    missingViewId = IdResources.linearLayoutHighScore
                    val linearLayoutHighScore = ViewFinder.findChild(view, missingViewId) as LinearLayout?
                    if (linearLayoutHighScore != null) {
                        missingViewId = IdResources.linearLayoutScore
                        val linearLayoutScore = ViewFinder.findChild(view, missingViewId) as LinearLayout?
                        if (linearLayoutScore != null) {
                            missingViewId = IdResources.textViewScore2
                            val textViewScore2 = ViewFinder.findChild(view, missingViewId) as TextView?
                            if (textViewScore2 != null) {
                                missingViewId = IdResources.tvHighScore
                                val tvHighScore = ViewFinder.findChild(view, missingViewId) as TextView?
                                if (tvHighScore != null) {
                                    missingViewId = IdResources.tvScore
                                    val tvScore = ViewFinder.findChild(view, missingViewId) as TextView?
                                    if (tvScore != null) {
                                        // The layout's root must be a ConstraintLayout. Otherwise
                                        // this cast throws.
                                        val root = view as ConstraintLayout
                                        binding = WinnerTimerBinding(root, buttonMenu, buttonRepeat, imageView,
                                            linearLayoutHighScore, linearLayoutScore, textViewScore2, tvHighScore,
                                            tvScore)
                                        setContentView(root)

                                        title = ""

                                        // A mutable holder shared with the repeat listener, which
                                        // reads the round id set below rather than the initial -1.
                                        val levelId = Ref.IntRef()
                                        levelId.element = DEFAULT_ROUND_ID

                                        (supportActionBar as? ActionBarWrapper)?.let { actionBar ->
                                            ViewElevation.setElevation(actionBar.container, 0f)
                                        }
                                        // The status bar takes the green background colour, and
                                        // the action bar's elevation is set to 0 above.
                                        window.statusBarColor = ResourceColors.getColor(this, AttrResources.greenBgr)
                                        (supportActionBar as? ActionBarWrapper)?.let { actionBar ->
                                            if (!actionBar.hideTitle) {
                                                actionBar.hideTitle = true
                                                actionBar.setDisplayShowTitleEnabled(false)
                                            }
                                        }

                                        // Without a "round_id" extra the id stays -1, and that -1
                                        // is what both score lookups receive.
                                        intent.extras?.let { bundle ->
                                            levelId.element = bundle.getInt("round_id", DEFAULT_ROUND_ID)
                                        }

                                        // Получаем режим из Intent
                                        mode = intent?.getSerializableExtra("mode") as RoundMode

                                        // This screen offers only repeat and menu. The repeat
                                        // action here uses code 1.
                                        binding.buttonRepeat.setOnClickListener(TimerWinnerClickListener(this, levelId, 1))

                                        binding.buttonMenu.setOnClickListener(ClickActionListener(12, this))

                                        val roundScore = LevelUtils.getBestScore(levelId.element, mode, this)
                                        // Both values are read for the same round id and mode.
                                        // tvHighScore shows getScore and tvScore shows
                                        // getBestScore.
                                        val highScore = LevelUtils.getScore(levelId.element, mode, this)

                                        binding.tvHighScore.setText(highScore.toString())
                                        binding.tvScore.setText(roundScore.toString())

                                        if (SoundUtils.isSoundOn(this)) {
                                            SoundUtils.playSound(this, RawRes.sound_win_round)
                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The success path returns after setup.
        // getResourceName gives the full "package:type/name" form of the id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingViewId))
    }

    companion object {
        private const val DEFAULT_ROUND_ID = -1
    }
}
