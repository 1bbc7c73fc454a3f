/*
 * Runs a timed quiz level for subclasses. onCreate reads the level id, calls the abstract init
 * hooks in a fixed order, starts a GameTimer and shows the first QuizItem from levelData. Each
 * timer tick passes whole seconds to updateTimerText and calls onTimerExpired at zero. Clicks on
 * answer cards go through onAnswerSelected, which moves the progress bar and count on a correct
 * pick and checks the pendingReveal flag on a wrong one. The purchase buttons charge coins through
 * CoinWallet.tryPurchase before applying their effect and calling onPurchaseDone.
 */
package com.quiz.quizengine

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import com.quiz.quizengine.controls.AnswerCardView
import com.quiz.quizengine.controls.BottomBarButton
import com.quiz.quizengine.controls.QuestionCardView
import com.zalvadex.R
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.CoinWallet
import unnamed.GameTimer
import unnamed.LifeManager

/**
 * Base activity for quiz-gameplay screens.
 * Provides the shared gameplay lifecycle (timer, answer flow, progress bar),
 * toolbar inflation helpers, and purchase-button logic.
 */
abstract class BaseGameActivity : BaseActivity(), View.OnClickListener {

    // region Fields

    var timeLimit: Long = 21000L

    /**
     * initData must fill this before onCreate reaches updateQuestionCount and
     * calculateProgressStep, because both read its size.
     */
    lateinit var levelData: ArrayList<QuizItem>
    /**
     * Created on the first hasNextQuestion call and never reset, so the level's list is walked
     * only once.
     */
    private var levelIterator: Iterator<QuizItem>? = null
    /**
     * Stays 0 when the intent has no extras or no "level_id" key.
     */
    var levelId: Int = 0
        private set
    // Answer card buttons
    lateinit var answerCard1: AnswerCardView
    lateinit var answerCard2: AnswerCardView
    lateinit var answerCard3: AnswerCardView
    lateinit var answerCard4: AnswerCardView

    lateinit var buttonSecondChance: BottomBarButton
    lateinit var button50per: BottomBarButton
    lateinit var buttonExtraLife: BottomBarButton

    lateinit var gameTimer: GameTimer
        private set

    /**
     * Counts questions shown, not answers given. loadNextQuestion increments it, so the first
     * question displays as "1/N" once the count is refreshed.
     */
    private var answeredCount = 0
    /**
     * onCreate replaces this with calculateProgressStep's result. The 5 applies only if
     * advanceProgressBar runs before that.
     */
    private var progressStep: Int = 5
    /**
     * Set by a second-chance purchase. It lets one wrong pick be fogged instead of reported, and
     * the next answer of either kind clears it.
     */
    private var pendingReveal: Boolean = false

    lateinit var progressBar: ProgressBar
    lateinit var questionCountView: TextView
    lateinit var toolBarView: View

    lateinit var questionCard: QuestionCardView

    // endregion

    // region Abstract methods

    abstract fun initData()
    abstract fun initViews()
    abstract fun initToolbar()
    abstract fun initProgress()
    abstract fun initAnswers()

    /** Called on every timer tick with the seconds left. Update the timer TextView here. */
    abstract fun updateTimerText(secondsLeft: Int)

    /** Shows the given question. */
    abstract fun showQuestion(data: QuizItem)

    /** Fired when the correct answer is selected. */
    abstract fun onAnswerCorrect(card: AnswerCardView)

    /** Fired when a wrong answer is selected and no second chance is pending. */
    abstract fun onAnswerWrong(card: AnswerCardView)

    /** Called by [onTimeUp] after the timer is stopped. */
    abstract fun onTimeUpAction()

    /** Called when the timer tick reaches zero seconds. */
    abstract fun onTimerExpired()

    /** Called by [onLevelFinished] after the timer is stopped. */
    abstract fun onLevelEnd()

    /** Called after a successful purchase. Update level-specific UI here. */
    abstract fun onPurchaseDone()


    /** Called when usage of extra-life is requested. Update level-specific UI here. */
    abstract fun onExtraLife()

    // endregion

    // region itemsFlow

    fun startTimer(timeLimit: Long = this.timeLimit) {
        // Each call assigns a new timer to the field and does not stop the previous one.
        gameTimer = GameTimer(timeLimit, object : GameTimer.TimerListener {
            override fun onTick(millisLeft: Long) {
                // Integer division truncates, so 20999 ms shows as 20 and any tick below 1000 ms
                // counts as zero seconds.
                onTimerTick((millisLeft / 1000).toInt())
            }

            override fun onFinished() {
                gameTimer.stop()
            }
        })

        gameTimer.start()
    }

    fun onTimerTick(secondsLeft: Int) {
        updateTimerText(secondsLeft)
        if (secondsLeft == 0) {
            onTimerExpired()
        }
    }

    fun hasNextQuestion(): Boolean {
        if (levelIterator === null) {
            levelIterator = levelData.iterator()
        }
        return levelIterator!!.hasNext()
    }

    fun loadNextQuestion(): Boolean {
        if (hasNextQuestion()) {
            showQuestion(levelIterator!!.next())
            // Incremented only when a question is actually shown. A false return means levelData
            // is exhausted.
            answeredCount++
            return true
        }
        return false
    }

    fun onAnswerSelected(card: AnswerCardView) {
        if (card.data.isCorrect) {
            advanceProgressBar()
            updateQuestionCount()
            onAnswerCorrect(card)
        } else {
            // With a second chance pending, the wrong card is only fogged and disabled, so the
            // player can pick again without onAnswerWrong running.
            if (pendingReveal) {
                card.showFogAndDisable()
            }
            else onAnswerWrong(card)
        }
        // Cleared after every answer, so a second chance covers only the next pick.
        pendingReveal = false
    }

    // endregion

    // region Helpers

    fun useLife() {
        // Disables the button after consuming a life. enableAllButtons may enable it again through
        // updateExtraLifeButton.
        LifeManager.consume()
        disableExtraLifeButton()
    }

    fun disableExtraLifeButton() {
        buttonExtraLife.isEnabled = false
    }

    fun pauseTimer() {
        gameTimer.pause()
    }

    open fun stopTimer() {
        gameTimer.stop()
    }

    /** Percentage the progress bar advances per correct answer, rounded up. */
    fun calculateProgressStep(): Int {
        // For 7 items, 100.0/7 = 14.28… rounds up to 15. For an empty list, 100.0/0 is Infinity,
        // and the BigDecimal constructor throws NumberFormatException.
        val step = 100.0 / levelData.size
        return BigDecimal(step).setScale(0, RoundingMode.UP).toInt()
    }

    fun advanceProgressBar() {
        // Screens without a progress bar skip this silently.
        if (!::progressBar.isInitialized) return
        var progress = progressBar.progress + progressStep
        // Rounding up overshoots: 7 correct answers × 15 = 105, which is clamped to 100.
        if (progress > 100) progress = 100
        progressBar.progress = progress
    }

    fun updateQuestionCount() {
        if (::questionCountView.isInitialized)
            // Uses the shown-question count, so the call in onCreate, made before the first
            // question loads, displays "0/N".
            questionCountView.text = "$answeredCount/${levelData.size}"
    }

    // endregion

    // region Click

    fun enableAllButtons() {
        answerCard1.isEnabled = true
        answerCard2.isEnabled = true
        answerCard3.isEnabled = true
        answerCard4.isEnabled = true
        if (!buttonSecondChance.isEnabled) {
            buttonSecondChance.isEnabled = true
        }
        if (!button50per.isEnabled) {
            button50per.isEnabled = true
        }
        // The extra-life button follows the life count instead of being re-enabled
        // unconditionally.
        updateExtraLifeButton()
    }

    override fun onClick(v: View?) {
        // The cast holds because bindButtonListeners registers this activity only on the four
        // answer cards.
        onAnswerSelected(v as AnswerCardView)
    }

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here. The level id is read before initData, the views exist before
        // listeners are bound to their lateinit fields, and levelData is filled before the
        // progress step is computed.
        super.onCreate(savedInstanceState)
        readLevelId()
        initData()
        initViews()
        bindButtonListeners()
        initToolbar()
        initProgress()
        initAnswers()
        updateQuestionCount()

        startTimer()
        LifeManager.register(this)
        progressStep = calculateProgressStep()
        // first question
        loadNextQuestion()
    }

    override fun onDestroy() {
        // Guarded because the timer field is lateinit and may never have been assigned.
        if (::gameTimer.isInitialized) gameTimer.stop()
        super.onDestroy()
    }

    override fun onResume() {
        // Also runs on the first resume after onCreate has started the timer.
        if (::gameTimer.isInitialized) gameTimer.resume()
        super.onResume()
    }

    // endregion

    // region Helpers

    fun readLevelId() {
        intent.extras?.let { levelId = it.getInt("level_id", 0) }
    }

    // endregion

    // region Purchase

    fun updateExtraLifeButton() {
        // Enabled while fewer than 3 lives are counted, and disabled at 3 or more.
        if (LifeManager.count() < 3) {
            if (buttonExtraLife.isEnabled) {
                return
            }
            buttonExtraLife.isEnabled = true
        } else {
            buttonExtraLife.isEnabled = false
        }
    }

    fun markSecondChanceUsed() {
        pendingReveal = true
    }

    fun revealRandomWrongAnswers() {
        // Collects only wrong cards that are still enabled, then shuffles them so the fogged cards
        // are picked at random.
        val wrongCards: List<AnswerCardView> = listOfNotNull(
            answerCard1.takeIf { card1 -> !card1.data.isCorrect && card1.isEnabled },
            answerCard2.takeIf { card2 -> !card2.data.isCorrect && card2.isEnabled },
            answerCard3.takeIf { card3 -> !card3.data.isCorrect && card3.isEnabled },
            answerCard4.takeIf { card4 -> !card4.data.isCorrect && card4.isEnabled }
        ).shuffled()
        if (wrongCards.isEmpty()) return

        // Fogs up to two cards. If only one wrong card is left, only that one is fogged.
        wrongCards.getOrNull(0)?.showFogAndDisable()
        wrongCards.getOrNull(1)?.showFogAndDisable()

    }

    // endregion

    // region bind listeners

    fun bindButtonListeners() {
        answerCard1.setOnClickListener(this)
        answerCard2.setOnClickListener(this)
        answerCard3.setOnClickListener(this)
        answerCard4.setOnClickListener(this)
        buttonSecondChance.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val btn = v as BottomBarButton
                // On success the button is disabled, so each bonus can be bought once until
                // enableAllButtons turns it back on. On failure nothing changes except the toast.
                if (CoinWallet.tryPurchase(btn.price, this@BaseGameActivity)) {
                    markSecondChanceUsed()
                    onPurchaseDone()
                    btn.isEnabled = false
                } else {
                    Toast.makeText(
                        this@BaseGameActivity,
                        getString(R.string.coins_warning),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        })

        button50per.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val btn = v as BottomBarButton
                if (CoinWallet.tryPurchase(btn.price, this@BaseGameActivity)) {
                    revealRandomWrongAnswers()
                    onPurchaseDone()
                    btn.isEnabled = false
                } else {
                    Toast.makeText(
                        this@BaseGameActivity,
                        getString(R.string.coins_warning),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        })

        buttonExtraLife.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Extra life charges no coins here; the whole effect is left to the subclass.
                onExtraLife()
            }
        })
    }

    // endregion

    // region bind toolbars

    fun inflateToolBar(toolbarResId: Int) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent. The action bar layout params below decide its size and
        // right alignment.
        toolBarView = inflater.inflate(toolbarResId, null)

        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            120f,
            resources.displayMetrics
        )

        // Does nothing without a support action bar, but toolBarView is still set, so hasToolbar
        // returns true.
        supportActionBar?.let {
            it.setCustomView(
                toolBarView,
                ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    Gravity.RIGHT
                )
            )
            it.e(true)
        }
    }

    fun hasToolbar(): Boolean = ::toolBarView.isInitialized

    // endregion

    fun onTimeUp() {
        // The timer is stopped before the subclass hook runs, so no tick reaches updateTimerText
        // during the time-up handling.
        stopTimer()
        onTimeUpAction()
    }

    fun onLevelFinished() {
        // As with time-up, the timer stops before onLevelEnd runs.
        stopTimer()
        onLevelEnd()
    }

}
