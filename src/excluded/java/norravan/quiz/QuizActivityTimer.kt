/*
 * Runs a timed quiz screen in which each round shows a code and four answer buttons. A correct
 * answer loads the next round until LevelState has no level left at levelIndex. A wrong answer
 * disables that button and takes five seconds off the GameTimer. onCreate reads round_id and mode
 * from the intent, picks a layout by mode, sets a countdown length from roundId, starts the timer
 * and loads the first round. finishRound cancels the timer, saves correctCount through QuizRounds
 * and hands the same extras to WinnerActivityTimer.
 */
package norravan.quiz

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import unnamed.ActionClickListener
import unnamed.AppState
import unnamed.GameTimer
import unnamed.LevelState
import unnamed.QuizRounds
import unnamed.RoundTracker
import unnamed.SoundPrefs
import unnamed.TimerCallback

class QuizActivityTimer : AppCompatActivity(), View.OnClickListener {

    lateinit var view: View
    lateinit var button1: Button
    lateinit var button2: Button
    lateinit var button3: Button
    lateinit var button4: Button
    lateinit var textViewCode:TextView

    lateinit var soundMenuItem: MenuItem
    lateinit var gameTimer: GameTimer
    lateinit var imageViewMoreLife: ImageView
    /**
     * Stays -1 only when the intent has no extras at all; with extras but no round_id key it
     * becomes 0.
     */
    var roundId: Int = -1

    /**
     * Counted once per correct tap and passed to QuizRounds.saveResult when the quiz ends.
     */
    var correctCount = 0
    /**
     * Set by finishRound so that later wrong taps no longer touch the timer.
     */
    var finished = false
    lateinit var mode: RoundMode

    companion object {

        const val START_INDEX = 0

    }

    /**
     * Returns false without touching the views once levelIndex reaches arrLevels.size. Otherwise
     * it re-enables all four buttons, because a wrong tap may have disabled one, and fills them
     * from a fresh round.
     */
    fun loadRound(): Boolean {

        val levelIndex = LevelState.levelIndex
        val arrGrades = LevelState.arrLevels

        if (levelIndex >= arrGrades.size) return false

        button1.isEnabled = true
        button2.isEnabled = true
        button3.isEnabled = true
        button4.isEnabled = true
        imageViewMoreLife.visibility = View.GONE

        val roundData = QuizRounds.createRound()

        // Each button's tag holds its answer object, which soundDisplayObj casts back to
        // ItemAnswer to read isCorrect.
        button1.tag = roundData.getAnswer(0)
        button2.tag = roundData.getAnswer(1)
        button3.tag = roundData.getAnswer(2)
        button4.tag = roundData.getAnswer(3)
        button1.text = roundData.getAnswer(0).text
        button2.text = roundData.getAnswer(1).text
        button3.text = roundData.getAnswer(2).text
        button4.text = roundData.getAnswer(3).text
        textViewCode.text = roundData.code

        return true
    }

    fun updateSoundIcon() {
        // soundMenuItem is assigned only in onCreateOptionsMenu, which can run after onCreate
        // calls this method.
        if (::soundMenuItem.isInitialized) {
            soundMenuItem.setIcon(
                if (SoundPrefs.isSoundOn(this))
                    R.drawable.ic_sound_on
                else
                    R.drawable.ic_sound_off
            )
        }
    }

    /**
     * The timer is cancelled and the result saved before the next screen starts; finish() then
     * removes this screen from the back stack.
     */
    fun finishRound() {

        finished = true
        gameTimer.cancel()
        QuizRounds.saveResult(roundId, mode, correctCount, this)

        val intent = Intent(this, WinnerActivityTimer::class.java)
        intent.putExtra("round_id", roundId)
        intent.putExtra("mode", mode)
        startActivity(intent)
        finish()
    }

    /**
     * All four answer buttons register this listener, so the cast to Button holds for them.
     */
    override fun onClick(view: View) {
        soundDisplayObj(view as Button)
    }

    private fun soundDisplayObj(view: Button) {

        imageViewMoreLife.visibility = View.GONE
        val answer = view.tag as ItemAnswer

        if (answer.isCorrect) {
            // The count is raised before loadRound, so a last correct answer is included when
            // finishRound saves it.
            correctCount++
            if (!loadRound()) {
                finishRound()
            } else {
                // The correct-answer sound plays only when another round was loaded, not on the
                // final answer.
                if (SoundPrefs.isSoundOn(this))
                    SoundPrefs.playSound(this, R.raw.sound_correct_answer)
            }
            updateSoundIcon()

        } else {
            // The button stays disabled until the next loadRound re-enables it.
            view.isEnabled = false

            if (!finished) {

                val fadeIn = AnimationUtils.loadAnimation(this, R.anim.anim_error_5sec)
                val textViewError = findViewById<TextView>(R.id.textViewError)
                textViewError.startAnimation(fadeIn)

                // A wrong answer costs five seconds
                gameTimer.remainingMillis -= 5000

                // For example, 3000 ms left becomes -2000, so the callback is told zero remains
                // instead of the timer being restarted.
                if (gameTimer.remainingMillis <= 0) {
                    (gameTimer.onFinish as TimerCallback).onTick(0)
                } else  {
                    // Restart the countdown so it picks up the reduced time
                    if (!gameTimer.paused) {
                        // After this block paused is always true, so the next block always runs.
                        // For example, 12000 ms left drops to 7000 and the countdown starts again.
                        gameTimer.timer.cancel()
                        gameTimer.paused = true
                    }

                    if (gameTimer.paused) {
                        gameTimer.start()
                        gameTimer.paused = false
                    }
                }

                if (SoundPrefs.isSoundOn(this)) {
                    SoundPrefs.playSound(this, R.raw.sound_wrong_answer)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With extras present but no round_id, getInt returns 0, which selects the 21000 ms
        // duration below.
        intent.extras?.let {
            roundId = it.getInt("round_id", 0)
        }

        @Suppress("DEPRECATION")
        mode = intent?.getSerializableExtra("mode") as RoundMode

        // ENDLESS and TIMER use the code layout and the other modes use activity_quiz, so both
        // layouts need every id looked up below.
        when (mode) {
            RoundMode.SPEED -> setContentView(R.layout.activity_quiz)
            RoundMode.ENDLESS -> setContentView(R.layout.activity_quiz_code)
            RoundMode.GRADES -> setContentView(R.layout.activity_quiz)
            RoundMode.EXAM -> setContentView(R.layout.activity_quiz)
            RoundMode.TIMER -> setContentView(R.layout.activity_quiz_code)
        }
        @SuppressLint("InflateParams")
        view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.toolbar_quiz, null)
        view.findViewById<ImageView>(R.id.imageViewLife).visibility = View.INVISIBLE

        // Converts 120 dp to pixels for the width of the custom toolbar view.
        val oneCentimeterInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            120f,
            resources.displayMetrics
        )

        title = "На время"
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.run {
            val params = ActionBar.LayoutParams(
                oneCentimeterInPixels.toInt(),
                ActionBar.LayoutParams.MATCH_PARENT
            )
            view.layoutParams = params
            customView = view
        }
        supportActionBar?.run {
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM)
        }

        button1 = findViewById(R.id.button1)
        button2 = findViewById(R.id.button2)
        button3 = findViewById(R.id.button3)
        button4 = findViewById(R.id.button4)

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.progress = 0

        button1.setOnClickListener(this)
        button2.setOnClickListener(this)
        button3.setOnClickListener(this)
        button4.setOnClickListener(this)

        textViewCode = findViewById(R.id.textViewCode)

        imageViewMoreLife = findViewById(R.id.imageViewMoreLife)
        imageViewMoreLife.setOnClickListener (ActionClickListener(11, this))

        // For example, roundId 5 gives 16000 ms and the default -1 gives 61000 ms; 0 or any id
        // above 9 gives 21000 ms.
        val roundDurationMillis = when (roundId) {
            -1 -> 61000L
            1 -> 20000L
            2 -> 19000L
            3 -> 18000L
            4 -> 17000L
            5 -> 16000L
            6 -> 14000L
            7 -> 11000L
            8 -> 8000L
            9 -> 6000L
            else -> 21000L
        }

        gameTimer = GameTimer(
            roundDurationMillis,
            TimerCallback(this, 1)
        )
        // The countdown starts before the first round is loaded.
        gameTimer.start()

        QuizRounds.startRound(roundId, mode, this)

        AppState.step = 3

        loadRound()
        updateSoundIcon()

        RoundTracker(this, 4).apply {
            trackStart(mode)
            trackEnd(mode)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.quiz_menu, menu)
        // The item is stored before updateSoundIcon, so the icon matches the saved sound setting.
        this.soundMenuItem = menu.findItem(R.id.action_sound)
        super.onCreateOptionsMenu(menu)
        updateSoundIcon()
        return true
    }

    /**
     * Stops the countdown together with the screen.
     */
    override fun onDestroy() {
        gameTimer.cancel()
        super.onDestroy()
    }

    /**
     * Going home finishes the screen without saving a result. The sound item flips the preference
     * and refreshes the icon.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.action_sound -> {
                SoundPrefs.toggleSound(this)
                updateSoundIcon()
                return false
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return false
    }

    override fun onResume() {
        // Restarts the countdown from the remaining time only when the timer is flagged as paused.
        if (gameTimer.paused) {
            gameTimer.start()
            gameTimer.paused = false
        }
        super.onResume()
    }
}
