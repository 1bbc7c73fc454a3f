/*
 * Runs a head-to-head quiz match in which each round ends once both the local player and the
 * opponent have an answer recorded. A round ends by a tap, by timeout, or by a GameManager
 * listener event, optionally fed by a BotPlayer. Each path sets answered or opponentAnswered,
 * stores a 0 or 1 result and schedules ResolveRoundTask. After a 500 ms pause that task calls
 * resolveRound on the main thread, which either starts the next round or credits coins and respect
 * and opens a winner, loser or parity screen. The per-round state is answered, opponentAnswered,
 * myAnswer, opponentAnswer and roundNumber, and resetRound clears the first two.
 */
package com.quiz.regionquiz.multiplayer

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.quiz.quizengine.AnswerItem
import com.quiz.quizengine.QuizItem
import com.quiz.quizengine.controls.AnswerCardView
import com.quiz.regionquiz.admob.AdRewardedActivity
import com.zalvadex.R

import unnamed.AdManager
import unnamed.AnswerValue
import unnamed.AvatarLoader
import unnamed.BotPlayer
import unnamed.CoinWallet
import unnamed.GameManager
import unnamed.LevelData
import unnamed.LevelRepository
import unnamed.QuestionValue
import unnamed.RespectWallet
import unnamed.UserSession
import unnamed.ViewIds

class GameRoomActivity: AdRewardedActivity() {

    /**
     * Cleared by resetRound at the start of each round; set by an answer tap or by the main timer
     * expiring.
     */
    var answered = false
    /**
     * Set when the opponent's result arrives or when its 6 second grace countdown ends; it also
     * blocks repeat results in showOpponentAnswer.
     */
    var opponentAnswered = false
    var botPlayer: BotPlayer? = null
    private var opponentTimer: CountDownTimer? = null
    var player1: User? = null
    var player2: User? = null
    /**
     * Filled from the "game_room_data" extra in initToolbar; startBotIfCalled dereferences it with
     * !!.
     */
    var roomData:GameRoomData ?= null
    var gameManager: GameManager? = null
    /**
     * Lazy, so whichever method touches it first inflates it, and setContentView in onCreate
     * attaches that same instance.
     */
    val view: View by lazy {
        layoutInflater.inflate(R.layout.activity_quiz_game_room, null)
    }
    // answer states: 0 = wrong, 1 = correct
    var myAnswer = 1
    var opponentAnswer = 1
    /**
     * Starts at 1 and rises only when both players answer correctly and another question loads;
     * onTimeUpAction uses it to decide the consolation reward.
     */
    var roundNumber = 1

    override fun initViews() {
       buttonSecondChance = view.findViewById(ViewIds.downBarButtonSecondChance)
       buttonExtraLife = view.findViewById(ViewIds.downBarButtonExtraLife)
       button50per = view.findViewById(ViewIds.downBarButton50per)
       // Each power-up button gets an icon paired with an integer; extra life is disabled because
       // onExtraLife does nothing here.
       button50per.setData(Pair(resources.getDrawable(R.mipmap.ic_50per, null),
               100))
       buttonSecondChance.setData(Pair(resources.getDrawable(R.mipmap.ic_2x4, null),
               150))
       buttonExtraLife.setData(Pair(resources.getDrawable(R.mipmap.ic_more_life, null),
               0))
       buttonExtraLife.setEnabled(false)
    }

    override fun initData() {
         questionCard = view.findViewById(ViewIds.cardViewQuestion)
         answerCard1 = view.findViewById(ViewIds.cardView1)
         answerCard2 = view.findViewById(ViewIds.cardView2)
         answerCard3 = view.findViewById(ViewIds.cardView3)
         answerCard4 = view.findViewById(ViewIds.cardView4)
    }

    override fun initToolbar() {
        // Requires extras that carry game_room_data; without them gameManager stays null and the
        // !! on the next statement throws.
        intent.extras.apply {
            if (this != null) {
                roomData = this.getSerializable("game_room_data") as GameRoomData
               gameManager = GameManager(this@GameRoomActivity, roomData!!)
               gameManager?.setListener(answerListener)
            }
        }
        setLevelData(gameManager?.room?.data!!)
    }

    override fun initProgress() {
        mProgressBar = view.findViewById(ViewIds.progressBar)
    }

    override fun initQuestionCountView() {
        mQuestionsCountView =  view.findViewById(ViewIds.textViewQuestionCount)
    }

    override fun onExtraLife() {
        // do nothing in MP
    }

    override fun onTimeUpAction() {
        val intent = Intent(this, MpLoserActivity::class.java)
        var earnedRespect = 0
        var earnedCoins = 0
        // A loss in round 1 or 2 earns nothing; from round 3 on it earns 10 respect and 5 coins,
        // e.g. roundNumber 3 gives 10 and 5.
        if (roundNumber > 2) {
            earnedRespect = 10
            earnedCoins = 5
        }
        CoinWallet.add(earnedCoins, this)
        RespectWallet.add(earnedRespect, this)
        intent.putExtra("earned_respect", earnedRespect)
        intent.putExtra("earned_coins", earnedCoins)
        intent.putExtra("player1", player1)
        intent.putExtra("player2", player2)
        startActivity(intent)
        showInterstitialAd()
        finish()
    }

    override fun onTimerExpired() {
        disableAnswers()
        //question expired and not answered yet
        if (!answered) {
            myAnswer = 0
            gameManager?.recordAnswer(roundNumber, myAnswer)
            answered = true
            runRoundDelayTask()
        }
        //opponent not answered yet: give it a 6 second countdown
        if (!opponentAnswered) {
            view.findViewById<TextView>(ViewIds.textViewTimer)
                    .setTextColor(resources.getColor(R.color.colorSemiTransWhite2))
            view.findViewById<ProgressBar>(ViewIds.progressBarTimer).visibility = View.VISIBLE

            // Gives the opponent 6 more seconds, reusing the main timer label with a dimmed
            // colour; resetRound cancels this countdown when the next round begins.
            opponentTimer = object: CountDownTimer(6000, 1000) {
                override fun onFinish() {
                        // opponent did not respond in time
                        if (!opponentAnswered) {
                            opponentAnswer = 0
                            opponentAnswered = true
                            runRoundDelayTask()
                        }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds are truncated, e.g. 5400 ms left shows 5.
                    val seconds = (millisUntilFinished/1000).toInt()
                    updateTimerText(seconds)
                }
            }.start()
        }
    }

    override fun onPurchaseDone() {
        val textViewCoins = view.findViewById<TextView>(ViewIds.textViewCoins)
        textViewCoins.text = "${CoinWallet.getBalance(this)}"
    }

    override fun onLevelEnd() {
            // A win always pays a fixed 25 coins and 500 respect, and the same figures are passed
            // to the winner screen.
            CoinWallet.add(25, this)
            RespectWallet.add(500, this)
            val intent = Intent(this, MpWinnerActivity::class.java)
            intent.putExtra("earned_respect", 500)
            intent.putExtra("earned_coins", 25)
            intent.putExtra("player1", player1)
            intent.putExtra("player2", player2)
            startActivity(intent)
            finish()
    }

    override fun onLevelStart() {
        // do nothing in MP
    }

    override fun onLevelLoaded(levelDataValue: LevelData) {
        // do nothing in MP
    }

    override fun onLevelPause() {
        // do nothing in MP
    }

    fun wrapAnswerItem(item: AnswerItem): AnswerItem {
        // Keeps the correctness flag and extra data, and rewraps the value, which must be a String
        // or the cast throws.
        return AnswerItem(item.isCorrect, AnswerValue(item.value as String), item.extra)
    }

    fun wrapQuestionItem(item: Any?): Any {
        // The question is shown through an AnswerItem marked incorrect; the incoming item must be
        // an AnswerItem with a String value.
        return AnswerItem(false, QuestionValue((item as AnswerItem).value as String))
    }

    override fun showQuestion(item: QuizItem) {
        prepareQuestion()
        // The quiz item must hold at least four answers, and index 0 to 3 map to the four cards in
        // order.
        answerCard1.setData(wrapAnswerItem(item.answers!![0]))
        answerCard2.setData(wrapAnswerItem(item.answers!![1]))
        answerCard3.setData(wrapAnswerItem(item.answers!![2]))
        answerCard4.setData(wrapAnswerItem(item.answers!![3]))
        questionCard.setData(wrapQuestionItem((item.answer!!)))
    }

    fun disableAnswers() {
        answerCard1.setEnabled(false)
        answerCard2.setEnabled(false)
        answerCard3.setEnabled(false)
        answerCard4.setEnabled(false)

        answerCard1.showExtraData()
        answerCard2.showExtraData()
        answerCard3.showExtraData()
        answerCard4.showExtraData()

        button50per.setEnabled(false)
        buttonSecondChance.setEnabled(false)
        stopTimer()
    }

    override fun onAnswerCorrect(button: AnswerCardView) {
        // disableAnswers runs before answered is set, so its stopTimer call does not reach the
        // base timer here; the countdown continues until resolveRound stops it or it expires.
        disableAnswers()
        AdManager.feedback.playCorrect(this)
        val viewMe = view.findViewById<ImageView>(ViewIds.viewMe)
        viewMe.visibility = View.VISIBLE
        viewMe.setImageResource(R.mipmap.ic_correct_ans)
        myAnswer = 1
        gameManager?.recordAnswer(roundNumber, myAnswer)
        answered = true
        runRoundDelayTask()
    }

    override fun onAnswerWrong(button: AnswerCardView) {
        disableAnswers()
        AdManager.feedback.playWrong(this)
        val viewMe = view.findViewById<ImageView>(ViewIds.viewMe)
        viewMe.visibility = View.VISIBLE
        viewMe.setImageResource(R.mipmap.ic_wrong_ans)
        myAnswer = 0
        gameManager?.recordAnswer(roundNumber, myAnswer)
        answered = true
        runRoundDelayTask()
    }

    override fun updateTimerText(seconds: Int) {
        val textViewTimer = view.findViewById<TextView>(ViewIds.textViewTimer)
        textViewTimer.text = seconds.toString()
    }

    // the timer is stopped only once both players have answered
    override fun stopTimer() {
        // Both flags must be true, so a call made while either player is still pending leaves the
        // base countdown running.
        if (opponentAnswered && answered) {
            super.stopTimer()
        }
    }

    fun navigateToParity(isRepetativeParity:Boolean) {
        val intent = Intent(this, MpParityActivity::class.java)
        // A draw after all questions were answered correctly pays 500 respect and 25 coins, while
        // a draw where both failed pays 250 and 5.
        val earnedRespect = if (isRepetativeParity) {
            500
        } else { 250 }
        val earnedCoins = if (isRepetativeParity) 25
            else 5
        CoinWallet.add(earnedCoins, this)
        RespectWallet.add(earnedRespect, this)
        intent.putExtra("earned_respect", earnedRespect)
        intent.putExtra("earned_coins", earnedCoins)
        intent.putExtra("player1", player1)
        intent.putExtra("player2", player2)
        startActivity(intent)
        finish()
    }

    // called after a short delay; acts once both players have answered
    fun resolveRound(answered: Boolean, oponentAnswered: Boolean) {
        // These are the values captured when the task was created, so only a task scheduled after
        // both results were in gets past this check. For example, the local answer comes first
        // (true, false) and returns, and the opponent's later task (true, true) resolves.
        if (!answered || !oponentAnswered) {
            return
        }

        // Correct against wrong is a win and wrong against correct a loss. Both wrong ends in a
        // parity screen, and both correct moves on to the next question.
        if (myAnswer == 1 &&
                opponentAnswer == 0) {
            onLevelFinished()
            stopTimer()
            return
        }

        if (myAnswer == 0 &&
                opponentAnswer == 1) {
            onTimeUp()
            stopTimer()
            return
        }
        if (myAnswer == 0 &&
                opponentAnswer == 0) {
            navigateToParity(false)
            stopTimer()
            return
        }

        if (myAnswer == 1 &&
                opponentAnswer == 1) {
            // When no further question loads, the match ends as a parity with the higher reward.
            if (loadNextQuestion()) {
                roundNumber += 1
                resetRound()
            } else {
                navigateToParity(true)
                stopTimer()
            }
        }
    }

    class ResolveRoundTask(val activity: GameRoomActivity,
                           val answered: Boolean,
                           val opponentAnswered: Boolean): AsyncTask<Unit, Unit, Unit?>() {
        override fun doInBackground(vararg params: Unit?) {
            // The pause runs off the main thread, and onPostExecute then calls back on the main
            // thread so resolveRound can touch views.
            Thread.sleep(500)
        }

        override fun onPostExecute(result: Unit?) {
            super.onPostExecute(result)
            activity.resolveRound(answered, opponentAnswered)
        }
    }

    fun showOpponentAnswer(opponentAnswer: Int) {
        // Ignores any result after the first in a round, including one that arrives after the
        // grace countdown has already scored the opponent as 0.
        if (opponentAnswered) {
            return
        }
        this.opponentAnswer = opponentAnswer
        when(opponentAnswer) {
            1 -> {
                val viewOpponent = view.findViewById<ImageView>(ViewIds.viewOpponent)
                viewOpponent.visibility = View.VISIBLE
                viewOpponent.setImageResource(R.mipmap.ic_correct_ans)
            }
            0 -> {
                val viewOpponent = view.findViewById<ImageView>(ViewIds.viewOpponent)
                viewOpponent.visibility = View.VISIBLE
                viewOpponent.setImageResource(R.mipmap.ic_wrong_ans)
            }
            // Value 2 only tints the marker's background; it does not make the marker visible.
            2 -> {
                view.findViewById<ImageView>(ViewIds.viewOpponent)
                        .setBackgroundColor( resources.getColor(android.R.color.holo_blue_dark))
            }
        }
        opponentAnswered = true
        runRoundDelayTask()
    }

    fun runRoundDelayTask() {
        // Snapshots both flags now rather than reading them when the task finishes.
        val task = ResolveRoundTask(this@GameRoomActivity, answered, opponentAnswered)
        task.execute()
    }

    /**
     * Initialised at construction, so it already exists when initToolbar registers it with the
     * GameManager.
     */
    val answerListener = object: GameManager.Listener {
        override fun onOpponentAnswer(opponentAnswer: Int) {
            showOpponentAnswer(opponentAnswer)
        }
    }

    fun startBotIfCalled() {
        // A missing extra or bundle counts as false; when true, roomData must already be set or
        // the !! throws.
        val botCalled = intent.extras?.getBoolean("bot_called", false) ?: false
        if (botCalled) {
            botPlayer = BotPlayer(this, roomData!!)
            botPlayer?.start()
        }
    }

    fun bindPlayers() {
        val mySession = UserSession(this)
        val player = mySession.getCurrentUser()
        val roomOwner = gameManager?.room?.owner
        val roomOpponent = gameManager?.room?.opponent
        // The local user is always shown as player1, whether they own the room or joined it.
        if (player?.uid == roomOwner?.uid) {
            player1 = roomOwner
            player2 = roomOpponent
        } else {
            player1 = roomOpponent
            player2 = roomOwner
        }
        view.findViewById<TextView>(ViewIds.textViewNamePlayer1).setText(player1?.name)
        view.findViewById<TextView>(ViewIds.textViewRepoPlayer1).setText(player1?.respect.toString())
        // Fills the local coin balance label from the wallet.
        onPurchaseDone()

        view.findViewById<TextView>(ViewIds.textViewNamePlayer2).setText(player2?.name)
        view.findViewById<TextView>(ViewIds.textViewRepoPlayer2).setText(player2?.respect.toString())
        view.findViewById<ImageView>(ViewIds.imageViewAvatarPlayer1).
                setImageDrawable(AvatarLoader.load(player1?.country, this))
        view.findViewById<ImageView>(ViewIds.imageViewAvatarPlayer2).
                setImageDrawable(AvatarLoader.load(player2?.country, this))
    }

    fun resetRound() {
        // Stops a leftover opponent countdown so it cannot score the next round as unanswered.
        opponentTimer?.cancel()
        answered = false
        opponentAnswered = false
        val viewMe = view.findViewById<ImageView>(ViewIds.viewMe)
        viewMe.visibility = View.INVISIBLE
        val viewOpponent = view.findViewById<ImageView>(ViewIds.viewOpponent)
        viewOpponent.visibility = View.INVISIBLE
        view.findViewById<ProgressBar>(ViewIds.progressBarTimer).visibility = View.GONE
        view.findViewById<TextView>(ViewIds.textViewTimer)
                .setTextColor(resources.getColor(R.color.colorWhite))
        // Leaves the base question timer paused.
        pauseTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The 11 second question limit is handed to the base class before its onCreate runs.
        super.setTimeLimit(11000L)
        super.onCreate(savedInstanceState)
        setContentView(view)
        startBotIfCalled()
        val levelData = LevelRepository.load()
        onLevelLoaded(levelData)
        // Hides both answer markers and resets the timer display before the players are bound.
        resetRound()
        bindPlayers()
        supportActionBar?.d(false)
        supportActionBar?.j()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the game session, stops any bot and cancels the opponent countdown.
        gameManager?.release()
        botPlayer?.stop()
        opponentTimer?.cancel()
    }

    /**
     * Back presses are consumed without calling super, so they do not close the room.
     */
    override fun onBackPressed() {}
}
