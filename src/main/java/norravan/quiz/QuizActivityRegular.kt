/*
 * Runs one quiz round. onCreate reads the round id and mode from the intent, turns matching
 * codes_rus_civil rows into shuffled levels in the shared LevelRepository, resets Hearts to three
 * and starts a per-round countdown. Each click on one of four answer views reads the ItemAnswer
 * stored in its tag. A correct answer advances LevelRepository.levelIndex. A wrong one costs a
 * heart, or five seconds in timed modes. Running out of levels saves score minus errorCounter and
 * opens a winner screen, and losing the last heart opens LoserActivity.
 */
package norravan.quiz

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvadex.R
import kotlin.random.Random
import unnamed.ClickActionListener
import unnamed.CodeLevel
import unnamed.DelayTimer
import unnamed.CountdownTicker
import unnamed.Hearts
import unnamed.ItemAnswer
import unnamed.LevelDatabase
import unnamed.LevelRepository
import unnamed.LevelUtils
import unnamed.QuizSettings
import unnamed.isSoundEnabled
import unnamed.playSound

class QuizActivityRegular : BaseQuizActivity(), View.OnClickListener {
    var tvCode1: TextView? = null
    var tvCode2: TextView? = null
    var tvCode3: TextView? = null
    var tvCode4: TextView? = null
    var progressBar: ProgressBar? = null
    var textViewCode: TextView? = null
    var toolbarQuiz: View? = null
    /**
     * Countdown for the current level, built in onCreate with a round-dependent duration and then
     * reset or shortened by onClick.
     */
    var countDownTimer: DelayTimer? = null
    var ivSound: ImageView? = null
    /**
     * -1 loads every level and gets a 61-second timer. The value is also passed on to both result
     * screens.
     */
    var roundNumber: Int = -1
    /**
     * Regular modes start at 100 and subtract errorCounter when saved. Timed modes reset it to 0
     * in onCreate and add one per correct answer.
     */
    var score: Int = 100
    /**
     * Grows by 20 per wrong answer that leaves hearts, and stops growing once it reaches 80. Only
     * regular modes change it.
     */
    var errorCounter = 0
    var mode: RoundMode? = null
    /**
     * Set once the loser screen has been launched, after which navigateToLoser and the timed
     * wrong-answer handling do nothing.
     */
    var isFinished = false

    /**
     * Timed modes use a time penalty instead of hearts and count the score upward.
     */
    fun isTimerMode() =
            when (mode) {
                RoundMode.NAME_TIME, RoundMode.CODE_TIME -> true
                else -> false
            }

    /**
     * isFinished makes this run at most once per activity, so two callers cannot both launch
     * LoserActivity. The timer is cancelled before the activity finishes.
     */
    fun navigateToLoser() {
        if (!isFinished) {
            isFinished = true
            countDownTimer?.cancel()
            val intent = Intent(this, LoserActivity::class.java)
            intent.putExtra("round_id", roundNumber)
            intent.putExtra("mode", mode)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Takes the level at LevelRepository.levelIndex, advances the index and puts each answer
     * object into a view's tag for onClick. Once the index reaches the list size, for example
     * after the tenth level of a numbered round, it returns false and leaves the views untouched.
     */
    fun loadNextCodes(): Boolean {
        if (LevelRepository.levelIndex < LevelRepository.arrLevels.size) {
            // Re-enables views that a wrong answer disabled on the previous level.
            tvCode1?.isEnabled = true
            tvCode2?.isEnabled = true
            tvCode3?.isEnabled = true
            tvCode4?.isEnabled = true
            val level = LevelRepository.arrLevels[LevelRepository.levelIndex]
            LevelRepository.levelIndex++
            tvCode1?.tag = level.getAnswer(0)
            tvCode2?.tag = level.getAnswer(1)
            tvCode3?.tag = level.getAnswer(2)
            tvCode4?.tag = level.getAnswer(3)
            tvCode1?.text = level.getAnswer(0).text
            tvCode2?.text = level.getAnswer(1).text
            tvCode3?.text = level.getAnswer(2).text
            tvCode4?.text = level.getAnswer(3).text
            textViewCode?.text = level.code
            return true
        } else {
            return false
        }
    }

    /**
     * Only regular modes show hearts. Counts 0, 1 and 2 each pick their own layout, and any other
     * count falls back to three hearts.
     */
    fun updateHearts() {
        if (!isTimerMode()) {
            val heartsId: Int = when (Hearts.count) {
                0 -> R.layout.hearts_0
                1 -> R.layout.hearts_1
                2 -> R.layout.hearts_2
                else -> R.layout.hearts_3
            }

            // Old hearts are removed first so that each call leaves exactly one inflated hearts
            // view in layHeartsCase.
            toolbarQuiz?.findViewById<ViewGroup>(R.id.layHeartsCase)?.apply {
                removeAllViews()
                val child = LayoutInflater.from(this@QuizActivityRegular).inflate(heartsId, this, false)
                addView(child)
            }
        }
    }

    override fun onClick(v: View) {
        // loadNextCodes sets this tag, and only the four answer views use this activity as their
        // click listener.
        val answer = v.tag as ItemAnswer

        if (answer.isCorrect) {
            // The next level is shown before the score and timer change, and the result tells
            // whether the clicked level was the last one.
            val nextCode = loadNextCodes()

            if (isTimerMode()) {
                score += 1
            } else {
                progressBar?.apply {
                    // Ten steps of 10 add up to 100 over a ten-level round.
                    progress += 10
                }
                if (nextCode) {
                    // Regular modes give each new level its full time: millisLeft goes back to the
                    // original duration before the restart.
                    countDownTimer?.apply {
                        cancel()
                        millisLeft = millisInFuture
                        start()
                    }
                }
            }

            // Last level answered: save the result and open the winner screen.
            if (!nextCode) {
                countDownTimer?.cancel()
                // The saved value is score minus penalty, for example 100 - 40 = 60 after two
                // wrong answers in a regular round. A timed round saves its count of correct
                // answers, because its errorCounter stays 0.
                mode?.let { rm ->
                    LevelUtils.saveResult(roundNumber, rm, score - errorCounter, this)
                    // A timed round that runs out of questions ends like a timed round that runs out
                    // of time, on the timer result screen.
                    val winnerClass = if (isTimerMode()) WinnerActivityTimer::class.java else WinnerActivity::class.java
                    val winnerActivity = Intent(this, winnerClass).apply {
                        putExtra("round_id", roundNumber)
                        putExtra("mode", rm)
                    }
                    startActivity(winnerActivity)
                }
                finish()
            } else {
                if (isSoundEnabled()) {
                    playSound(R.raw.sound_correct_answer)
                }
            }

            updateHearts()
        } else {
            // Only the wrong view is disabled, so it cannot be picked again on this level, and
            // loadNextCodes re-enables it.
            v.isEnabled = false

            if (isTimerMode()) {
                if ( !isFinished ) {
                    val animationLoss = AnimationUtils.loadAnimation(this, R.anim.anim_error_5sec)
                    val textViewError = findViewById<TextView>(R.id.textViewError)!!
                    textViewError.startAnimation(animationLoss)

                    // A wrong answer costs five seconds; the timer restarts with the rest
                    countDownTimer?.apply {
                        // For example, 12000 ms left becomes 7000 ms. With 3000 ms left the value
                        // drops to -2000, and the listener gets a zero tick instead of a restart.
                        millisLeft -= 5000L
                        if (millisLeft <= 0L) {
                            listener.onTick(0L)
                        } else {
                            // Whatever isRunning was, these two checks call start() once and leave
                            // isRunning false. The inner timer is cancelled first only when
                            // isRunning was false.
                            if (!isRunning) {
                                timer?.cancel()
                                isRunning = true
                            }
                            if (isRunning) {
                                start()
                                isRunning = false
                            }
                        }
                    }

                    if (isSoundEnabled()) {
                        playSound(R.raw.sound_wrong_answer)
                    }
                }
            } else {
                // Hearts never go below zero, and the third wrong answer of a round that began
                // with three hearts ends it.
                if (Hearts.count > 0) {
                    Hearts.count--
                }
                if (Hearts.count == 0) {
                    navigateToLoser()
                } else {
                    if (isSoundEnabled()) {
                        playSound(R.raw.sound_wrong_answer)
                    }
                    // With three starting hearts a round records at most two penalties, 40 in
                    // total, before the third wrong answer ends it.
                    if (errorCounter < 80) {
                        errorCounter += 20
                    }
                }
                updateHearts()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras the round stays -1, and with extras that lack round_id it becomes 0.
        intent.extras?.apply {
            roundNumber = getInt("round_id", 0)
        }
        // A missing mode extra makes this non-null cast throw.
        mode = intent?.getSerializableExtra("mode") as RoundMode
        // Code modes have their own layout, and every other mode shares activity_quiz.
        val layoutId = when (mode) {
            RoundMode.CODE_TIME, RoundMode.CODE -> R.layout.activity_quiz_code
            else -> R.layout.activity_quiz
        }
        setContentView(layoutId)

        // Timed modes count correct answers up from zero instead of deducting from 100.
        if (isTimerMode()) {
            score = 0
        }
        val layoutInflater = getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent so it can be installed below as the action bar's custom view.
        toolbarQuiz = layoutInflater.inflate(R.layout.toolbar_quiz, null, false).apply {
            ivSound = findViewById(R.id.ivSound)
        }

        ivSound?.setOnClickListener(ClickActionListener(10, this))
        if (isSoundEnabled()) {
            ivSound?.setImageResource(R.drawable.ic_sound_on)
        } else {
            ivSound?.setImageResource(R.drawable.ic_sound_off)
        }

        // For example, round_id 2 in a regular mode gives the quiz_round string followed by 3.
        title = if (isTimerMode())
            getString(R.string.quiz_title_play_with_timer)
        else
            "${getString(R.string.quiz_round)} ${roundNumber + 1}"

        supportActionBar?.apply {
            toolbarQuiz?.layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END or Gravity.RIGHT
            }
            setCustomView(toolbarQuiz)
        }
        supportActionBar?.apply {
            // The mask limits the change to DISPLAY_SHOW_CUSTOM and leaves the other display flags
            // as they were.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM)
        }

        tvCode1 = findViewById(R.id.tvCode1)
        tvCode2 = findViewById(R.id.tvCode2)
        tvCode3 = findViewById(R.id.tvCode3)
        tvCode4 = findViewById(R.id.tvCode4)

        progressBar = findViewById(R.id.progressBar)
        progressBar?.progress = 0

        tvCode1?.setOnClickListener(this)
        tvCode2?.setOnClickListener(this)
        tvCode3?.setOnClickListener(this)
        tvCode4?.setOnClickListener(this)

        textViewCode = findViewById(R.id.textViewCode)

        val millisInSecond = 1000L
        // Time per level falls from 20 s at round 1 to 6 s at round 9. Round -1 gets 61 s, and
        // round 0 or any id above 9 gets 21 s.
        val levelTime = when (roundNumber) {
            -1 -> millisInSecond * 61
            1 -> millisInSecond * 20
            2 -> millisInSecond * 19
            3 -> millisInSecond * 18
            4 -> millisInSecond * 17
            5 -> millisInSecond * 16
            6 -> millisInSecond * 14
            7 -> millisInSecond * 11
            8 -> millisInSecond * 8
            9 -> millisInSecond * 6
            else -> millisInSecond * 21
        }

        // Started before the levels load, so the countdown is already running while the database
        // is read.
        countDownTimer = DelayTimer(levelTime, CountdownTicker(this, 1))
        countDownTimer?.start()

        val id = roundNumber
        // Resets the shared LevelRepository.levelIndex so loadNextCodes begins at the first
        // selected level, then rebuilds arrLevels.
        mode?.let { rm ->
            LevelRepository.levelIndex = 0
            val database = LevelDatabase(this)
            val levels = ArrayList<CodeLevel>()
            // LIKE with wildcards on both sides matches any level value containing the id, so id 1
            // also matches 10 or 21. Id -1 gives '%%', which matches every non-null level.
            val levelFilter = if (id != -1) id.toString() else ""
            // A failed query leaves the cursor null, so no levels are loaded and the selection
            // below ends up empty.
            val cursor: Cursor? = try {
                database.db.rawQuery("SELECT * FROM codes_rus_civil WHERE level LIKE ?", arrayOf("%$levelFilter%"))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (cursor != null) {
                // Modes with ordinal 1 and 4 show a region and ask for its code
                val questionColumn: String
                val correctColumn: String
                val fakeColumn: String
                if (rm.ordinal == 1 || rm.ordinal == 4) {
                    questionColumn = "region"
                    correctColumn = "code"
                    fakeColumn = "fake_code"
                } else {
                    questionColumn = "code"
                    correctColumn = "region"
                    fakeColumn = "fake"
                }
                while (cursor.moveToNext()) {
                    val code: String = cursor.getString(cursor.getColumnIndex(questionColumn))
                    val correct: String = cursor.getString(cursor.getColumnIndex(correctColumn))
                    val fake: String = cursor.getString(cursor.getColumnIndex(fakeColumn))
                    val level = CodeLevel()
                    level.code = code
                    val answers = ArrayList<ItemAnswer>()
                    level.answers = answers
                    answers.add(ItemAnswer(true, correct))
                    val fakeAnswers = ArrayList<ItemAnswer>()
                    // Each ';'-separated part becomes a wrong answer. For example, 'A;B;C' gives
                    // three, which with the correct one makes the four answers the views read.
                    for (fakeText in fake.split(";")) {
                        fakeAnswers.add(ItemAnswer(false, fakeText))
                    }
                    answers.addAll(fakeAnswers)
                    // Position i is swapped with a random index below size - i. With four answers,
                    // i = 0 draws from 0..3, and i = 3 can only swap with index 0.
                    for (i in 0 until answers.size) {
                        val swapIndex = Random.nextInt(answers.size - i)
                        val current = answers[i]
                        answers[i] = answers[swapIndex]
                        answers[swapIndex] = current
                    }
                    levels.add(level)
                }
                cursor.close()
            }
            // Numbered rounds take ten levels, indices 0 to 9 (fewer if fewer rows match); round -1
            // takes every loaded level.
            LevelRepository.levelsLimit = if (id != -1) minOf(9, levels.size - 1) else levels.size - 1
            // Shuffling before taking the first levelsLimit + 1 entries picks a random subset.
            // With no rows, levelsLimit is -1, so the range 0..-1 is empty and arrLevels stays
            // empty.
            levels.shuffle()
            val selected = ArrayList<CodeLevel>()
            for (i in 0..LevelRepository.levelsLimit) {
                selected.add(levels[i])
            }
            LevelRepository.arrLevels = selected
        }

        // Hearts is shared state, so every round starts again with three whatever the previous
        // round left.
        Hearts.count = 3

        // If no levels were loaded, this returns false, which is ignored, and the answer views
        // stay unfilled.
        loadNextCodes()
        updateHearts()

        val screenTracker = QuizSettings(this)
        // Logs game_popular_levels with the mode's key mapped to "Level" plus the raw round id,
        // for example "Level 2" for round_id 2. It then reports "Activity" plus the mode's string
        // form as both the screen name and the class override.
        mode?.let { rm ->
            screenTracker.setMode(rm)
            val level = roundNumber
            val bundle = Bundle()
            bundle.putString(rm.key, "Level $level")
            FirebaseAnalytics.getInstance(screenTracker.context).logEvent("game_popular_levels", bundle)
            val analytics = FirebaseAnalytics.getInstance(screenTracker.context)
            analytics.setCurrentScreen(screenTracker.context as Activity, "Activity$rm", "Activity$rm")
        }
    }

    override fun onDestroy() {
        // Cancelling here stops the countdown along with the activity, including after up
        // navigation.
        countDownTimer?.apply {
            cancel()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes the round without saving a result, and returns false after
        // finishing.
        if (item.itemId == android.R.id.home) {
            finish()
            return false
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // When isRunning is set, start() is called once and the flag is cleared, as in the timed
        // wrong-answer handling.
        countDownTimer?.apply {
            if (isRunning) {
                start()
                isRunning = false
            }
        }
        super.onResume()
    }
}
