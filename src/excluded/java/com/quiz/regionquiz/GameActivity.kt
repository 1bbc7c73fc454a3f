/*
 * Runs one quiz level for the mode and level in the launching intent, and turns the player's speed
 * and remaining lives into coin and respect rewards. The base engine drives the flow through the
 * overridden hooks: the init methods bind views, showQuestion fills the cards and starts a timer,
 * and answer callbacks stop it or spend lives. Elapsed time builds up across questions in
 * elapsedTime, which respectReward reads at level end. Best-ever rewards per level are loaded in
 * onCreate and compared at the end, so only improvements over a previous run are paid out.
 */
package com.quiz.regionquiz

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.quiz.quizengine.AnswerItem
import com.quiz.quizengine.QuizItem
import com.quiz.quizengine.controls.AnswerCardView
import com.quiz.quizengine.controls.BottomBarButton
import com.quiz.quizengine.controls.QuestionCardView
import com.quiz.regionquiz.admob.AdRewardedActivity
import com.zalvadex.R
import unnamed.AdManager
import unnamed.CodeAnswer
import unnamed.CoinWallet
import unnamed.LevelRepository
import unnamed.LifeManager
import unnamed.LifePurchase
import unnamed.PrefsReader
import unnamed.RespectWallet
import unnamed.TextAnswer
import unnamed.ViewIds
import java.util.Calendar

class GameActivity : AdRewardedActivity() {
    private val coinsReward: Int
        get() {
            // Each life below three costs 5 coins, e.g. a base of 30 coins with 1 life left gives
            // 30 - 2 * 5 = 20. Extra lives above three give no bonus over the base.
            return if (LifeManager.getLives() < 3) levelAttrs["coins"]!! - (3 - LifeManager.getLives()) * 5
            else levelAttrs["coins"]!!
        }

    // Full reward up to 1030 ms per question, then falling linearly to zero at 21000 ms per question
    private val respectReward: Int
        get() {
            // Both thresholds scale with the question count, e.g. 10 questions give a full-reward
            // limit of 10300 ms and a zero point of 210000 ms.
            val length = levelData.size.toLong()
            val reward = levelAttrs["respect"]!!.toFloat()
            val golden = 1030L * length
            if (elapsedTime <= golden)
                return reward.toInt()
            else {
                // Past the golden time the reward falls linearly to zero at length * 21000 ms.
                // With 10 questions, a base of 100 and 110150 ms elapsed: (210000 - 110150) * 100
                // / 199700 = 50. Beyond the zero point the result is negative.
                val redOffset = length * (14000L + 7000)
                val per = reward / (redOffset - golden)
                val new = ((redOffset - golden) - (elapsedTime - golden)) * per
                return new.toInt()
            }
        }

    private val earnedCoins: Int
        get() {
            // savedCoins holds the best coin result stored for this level and mode, so a replay
            // pays only the amount above it, never less than zero.
            val coins = coinsReward - savedCoins
            return if (coins < 0) 0 else coins
        }

    private val earnedRespect: Int
        get() {
            // The same difference against the stored best respect also absorbs a negative
            // respectReward from a very slow run.
            val respect = respectReward - savedRespect
            return if (respect < 0) 0 else respect
        }


    private val view: View by lazy { layoutInflater.inflate(R.layout.activity_quiz_game, null) }
    private val gameMode :GameMode by lazy { intent?.getSerializableExtra("game_mode") as GameMode }

    private var elapsedTime: Long = 0
    private var startTime: Long = 0
    private var endTime: Long = 0

    private lateinit var levelAttrs: HashMap<String, Int>

    private var savedCoins = 0
    private var savedRespect = 0
    private var savedLives = 0

    private var soundMenuItem: MenuItem? = null

    /**
     * In CODES mode the answer cards show codes while the question shows text; in other modes the
     * roles are swapped, matching maskAnswer.
     */
    private fun wrapAnswer(answerItem: AnswerItem): AnswerItem {
        return if (gameMode == GameMode.CODES)
            AnswerItem(answerItem.isCorrect, CodeAnswer(answerItem.value as String), answerItem.extra)
        else
            AnswerItem(answerItem.isCorrect, TextAnswer(answerItem.value as String), answerItem.extra)
    }

    private fun maskAnswer(data: Any?): Any {
        return if (gameMode == GameMode.CODES)
            AnswerItem(value = TextAnswer((data as AnswerItem).value as String))
        else
            AnswerItem(value = CodeAnswer((data as AnswerItem).value as String))
    }

    private fun showAdIfReady() {
        if (isRewardedVideoLoaded()) {
            setButtonExtraData()
        }
    }

    override fun updateTimerText(seconds: Int) {
        if (hasToolbar())
            toolBarView.findViewById<TextView>(ViewIds.textViewTimer).text = "${seconds}"
    }

    override fun onTimerExpired() {
        onTimeUp()
    }

    override fun onGameStarted() {
        loadRewardedVideoAd()
        stubExtraData()
        startTimer()
    }

    override fun onTimerStopped() {
        stopTimer()
    }

    /**
     * Requires at least four answers and a non-null answer; each question restarts the start
     * timestamp, and stopTimer later adds the interval to elapsedTime.
     */
    override fun showQuestion(item: QuizItem) {
        startTimer()
        prepareQuestion()
        getAnswerCard1().setData(wrapAnswer(item.answers!![0]))
        getAnswerCard2().setData(wrapAnswer(item.answers!![1]))
        getAnswerCard3().setData(wrapAnswer(item.answers!![2]))
        getAnswerCard4().setData(wrapAnswer(item.answers!![3]))
        getQuestionCard().setData(maskAnswer(item.answer!!))
    }

    override fun showAdIfPossible() {
        showAdIfReady()
    }

    private fun loadLevelAttrs() {
        levelAttrs = LevelRepository.getLevelAttrs(levelId)
    }

    private fun startTimer() {
        startTime = Calendar.getInstance().timeInMillis
    }

    private fun stopTimer() {
        endTime = Calendar.getInstance().timeInMillis
        // The interval is added rather than assigned, so time is summed over all questions, while
        // pauses between them are not counted.
        elapsedTime += endTime - startTime
    }

    private fun refreshCoins() {
        view.findViewById<TextView>(ViewIds.textViewCoins).text = CoinWallet.getCoins(this).toString()
    }

    fun refreshLives() {
        if (hasToolbar()) {
            // Counts of three or more, and anything negative, fall to the three-heart icon; counts
            // above three add a label, e.g. 5 lives show "+2".
            val drawableId = when (LifeManager.getLives()) {
                0 -> R.mipmap.ic_0heart_new
                1 -> R.mipmap.ic_1heart_new
                2 -> R.mipmap.ic_2heart_new
                else -> R.mipmap.ic_3heart_new
            }

            toolBarView.findViewById<ImageView>(ViewIds.imageViewLife).setImageResource(drawableId)
            if (LifeManager.getLives() > 3) {
                toolBarView.findViewById<TextView>(ViewIds.textViewExtraLives).visibility = View.VISIBLE
                toolBarView.findViewById<TextView>(ViewIds.textViewExtraLives).text = "+${LifeManager.getLives() - 3}"
            } else {
                toolBarView.findViewById<TextView>(ViewIds.textViewExtraLives).visibility = View.GONE
            }
        }
    }

    private fun refreshSoundIcon() {
        soundMenuItem?.setIcon(if (AdManager.isSoundOn(this))
            R.mipmap.ic_sound_on
        else
            R.mipmap.ic_sound_off
        )
    }

    private fun loadProgress() {
        // Keys join the mode key, the level id and a suffix, e.g. mode key "x" with level 4 gives
        // "x4coins"; LevelSelectorActivity reads the same "lives" key.
        savedCoins = PrefsReader.load(gameMode.key + levelId + "coins", 0, this)
        savedRespect = PrefsReader.load(gameMode.key + levelId + "respect", 0, this)
        savedLives = PrefsReader.load(gameMode.key + levelId + "lives", 0, this)
    }

    private fun saveProgress() {
        // Only a better result overwrites the stored one. The saved fields are not updated here,
        // so earnedCoins and earnedRespect still compare against the values loaded in onCreate.
        if (coinsReward > savedCoins) {
            PrefsReader.save(Pair(gameMode.key + levelId + "coins", coinsReward), this)
        }
        if (respectReward > savedRespect) {
            PrefsReader.save(Pair(gameMode.key + levelId + "respect", respectReward), this)
        }
        if (LifeManager.getLives() > savedLives) {
            PrefsReader.save(Pair(gameMode.key + levelId + "lives", LifeManager.getLives()), this)
        }

        // The highest finished level per mode is stored separately and only ever raised.
        val maxReachedLevelKey = "max_reached_level_" + gameMode.key
        val maxReachedLevel = PrefsReader.load(maxReachedLevelKey, 0, this)
        if (levelId > maxReachedLevel) {
            PrefsReader.save(Pair(maxReachedLevelKey, levelId), this)
        }


    }

    override fun initViews() {
        val downBarButtonSecondChance = view.findViewById<BottomBarButton>(ViewIds.downBarButtonSecondChance)
        setButtonSecondChance(downBarButtonSecondChance)
        val downBarButtonExtraLife = view.findViewById<BottomBarButton>(ViewIds.downBarButtonExtraLife)
        setButtonExtraLife(downBarButtonExtraLife)
        val downBarButton50per = view.findViewById<BottomBarButton>(ViewIds.downBarButton50per)
        setButton50per(downBarButton50per)
        // The extra-life button starts disabled, while the other two buttons receive an icon
        // together with a number.
        getButton50per().setData(Pair(resources.getDrawable(R.mipmap.ic_50per, null), 100))
        getButtonSecondChance().setData(Pair(resources.getDrawable(R.mipmap.ic_2x4, null), 150))
        getButtonExtraLife().setData(Pair(resources.getDrawable(R.mipmap.ic_more_life, null), 0))
        getButtonExtraLife().isEnabled = false
    }

    override fun initData() {
        val questionCard = view.findViewById<QuestionCardView>(ViewIds.cardViewQuestion)
        setQuestionCard(questionCard)
        val answerCard1 = view.findViewById<AnswerCardView>(ViewIds.cardView1)
        setAnswerCard1(answerCard1)
        val answerCard2 = view.findViewById<AnswerCardView>(ViewIds.cardView2)
        setAnswerCard2(answerCard2)
        val answerCard3 = view.findViewById<AnswerCardView>(ViewIds.cardView3)
        setAnswerCard3(answerCard3)
        val answerCard4 = view.findViewById<AnswerCardView>(ViewIds.cardView4)
        setAnswerCard4(answerCard4)
    }

    override fun initToolbar() {
        // The question list loaded here sets levelData, whose size scales the respect thresholds.
        setLevelData(LevelRepository.getLevels(levelId, gameMode))
    }

    override fun initProgress() {
        val progressBar = view.findViewById<ProgressBar>(ViewIds.progressBar)
        setProgressBar(progressBar)
    }

    override fun initQuestionCountView() {
        val textViewQuestionCount = view.findViewById<TextView>(ViewIds.textViewQuestionCount)
        setQuestionCountView(textViewQuestionCount)
    }

    override fun onExtraLife() {
        showRewardedVideoAd()
    }

    override fun onTimeUpAction() {
        val intent = Intent(this, LoserActivity::class.java)
        intent.putExtra("level_id", levelId)
        intent.putExtra("game_mode", gameMode)
        startActivity(intent)
        showInterstitialAd()
        finish()
    }

    override fun onPurchaseDone() {
        refreshCoins()
    }

    override fun onLevelEnd() {
        // Saving comes first, but the earned amounts still come from the fields loaded in
        // onCreate, so the wallets receive only the improvement.
        saveProgress()
        val coinsCount = earnedCoins
        val respectCount = earnedRespect
        val gotLives = LifeManager.getLives()
        CoinWallet.addCoins(coinsCount, this)
        RespectWallet.addRespect(respectCount, this)
        val intent = Intent(this, WinnerActivity::class.java)
        intent.putExtra("earned_coins", coinsCount)
        intent.putExtra("earned_respect", respectCount)
        intent.putExtra("level_id", levelId)
        intent.putExtra("game_mode", gameMode)
        intent.putExtra("lives_count", gotLives)
        startActivity(intent)
        showInterstitialAd()
        finish()
    }

    override fun onLifePurchased(lifePurchase: LifePurchase) {
        loadRewardedVideoAd()
        useLife()
        refreshLives()
    }

    /**
     * The timer stops before advancing, so the time spent reading the next question is not counted
     * until showQuestion starts it again.
     */
    override fun onAnswerCorrect(button: AnswerCardView) {
        stopTimer()
        if (!loadNextQuestion())
            onLevelFinished()
        else {
            AdManager.playCorrectSound(this)
            pauseTimer()
        }
    }

    override fun onAnswerWrong(button: AnswerCardView) {
        button.isEnabled = false
        button.showExtraData()
        // The wrong card is disabled so it cannot be chosen twice; reaching zero lives takes the
        // same path as the timer running out.
        val livesCount = LifeManager.consumeLife(this)
        if (livesCount == 0) {
            onTimeUp()
        } else {
            AdManager.playWrongSound(this)
            showAdIfReady()
        }
        refreshLives()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content view first triggers the lazy inflation that the later view lookups
        // rely on. levelAttrs must be loaded before any reward getter runs.
        setContentView(view)
        inflateToolbar(R.layout.toolbar_quiz)
        refreshCoins()
        loadLevelAttrs()
        loadProgress()
        initFullscreenAd()
        loadRewardedVideoAd()
        refreshLives()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.quiz_menu, menu)
        soundMenuItem = menu?.findItem(R.id.action_sound)
        super.onCreateOptionsMenu(menu)
        refreshSoundIcon()
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The sound toggle is handled here and returns false; any other item goes to the base
        // class.
        if (id == R.id.action_sound) {
            AdManager.toggleSound(this)
            refreshSoundIcon()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return false
    }

}
