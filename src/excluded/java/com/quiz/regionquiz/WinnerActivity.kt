/*
 * Shows the win screen. It reads the mode, level id, earned respect and coins, and remaining lives
 * from the launching intent. It then fills the views with stored per-level scores against the
 * level's maximums, the earned amounts, a hearts image and the wallet totals, and triggers the win
 * ad. Each button either relaunches GameActivity with a chosen level id and the same mode, or just
 * finishes.
 */
package com.quiz.regionquiz

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast
import com.quiz.quizengine.BaseActivity
import com.zalvadex.R
import kotlinx.android.synthetic.main.activity_quiz_winner.*
import unnamed.AdManager
import unnamed.AppHolder
import unnamed.CoinWallet
import unnamed.LevelRepository
import unnamed.PrefsReader
import unnamed.RespectWallet

class WinnerActivity : BaseActivity() {
    lateinit var gameMode: GameMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_winner)
        (intent.extras ?: Bundle()).let {
            gameMode = intent?.getSerializableExtra("game_mode") as GameMode
            val levelId = it.getInt("level_id", 1); val addRespect = it.getInt("earned_respect", 0)
            val addCoins = it.getInt("earned_coins", 0); val livesCount = it.getInt("lives_count", 0)

            buttonRepeat.setOnClickListener { startLevel(levelId) }
            buttonMenu.setOnClickListener { closeToMenu() }
            buttonStore.setOnClickListener { closeToStore() }
            textViewRate.setOnClickListener { showRateDialog() }

            // Next is offered only while levelId is below this mode's level count. For example,
            // with 10 levels, level 9 shows it and level 10 hides it.
            if (levelId < LevelRepository.getLevels(gameMode, this).size) {
                buttonNextLevel.visibility = View.VISIBLE
                buttonNextLevel.setOnClickListener{ startNextLevel(levelId) }
            } else {
                buttonNextLevel.visibility = View.GONE
            }
            AdManager.showWinAd(this)
            // The key is the mode key, then the level id, then a suffix. For example, mode key "m"
            // at level 3 reads "m3respect". A missing value reads as 0.
            val prevRespect = PrefsReader.readInt("${gameMode.key}${levelId}respect", 0, this)
            val prevCoins = PrefsReader.readInt("${gameMode.key}${levelId}coins", 0, this)

            // The level's "respect" entry is converted with toString, so an absent entry prints as
            // "null" in the denominator.
            val currentRespect = prevRespect.toString(); val bestRespect = LevelRepository.getLevel(levelId)["respect"].toString()
            val currentRespectSpanned = buildScoreText(currentRespect, bestRespect); val addRespectText = "+$addRespect"
            val currentCoins = prevCoins.toString(); val bestCoins = LevelRepository.getLevel(levelId)["coins"].toString()
            val currentCoinsSpanned = buildScoreText(currentCoins, bestCoins); val addCoinsText = "+$addCoins"

            // Counts 0 to 2 get their own icon, and any other value, including negatives, shows
            // three hearts.
            val livesId = when (livesCount) {
                0 -> R.mipmap.ic_0heart_new
                1 -> R.mipmap.ic_1heart_new
                2 -> R.mipmap.ic_2heart_new
                else -> R.mipmap.ic_3heart_new
            }
            val coins = CoinWallet.getCoins(this)
            val respect = RespectWallet.getRespect(this)

            textViewRespect.text = currentRespectSpanned
            textViewCoins.text = currentCoinsSpanned
            textViewEarnedCoins.text = addCoinsText
            textViewEarnedRespect.text = addRespectText
            imageViewLives.setImageResource(livesId)
            textViewTotalCoins.text = coins.toString()
            textViewTotalRespect.text = respect.toString()

        }
    }

    private fun closeToMenu() = finish()
    // Level 0 is started again as is; any other level moves on to the next one
    private fun startNextLevel(levelId: Int) = startLevel(if (levelId == 0) levelId else levelId + 1)
    /**
     * Repeat calls this with the same id and Next with the computed id. Finishing keeps this
     * screen off the back stack.
     */
    private fun startLevel(levelId: Int) =
        (if (levelId != 0) Intent(this, GameActivity::class.java) else Intent(this, GameActivity::class.java)).let {
            it.putExtra("level_id", levelId)
            it.putExtra("game_mode", gameMode)
            startActivity(it)
            finish()
        }
    private fun closeToStore() = finish()
    private fun showRateDialog() = Toast.makeText(this, "Вызвать диалог с оценкой", Toast.LENGTH_SHORT).show()
    // Formats "current/total" with the current value bold and dark, the rest light
    private fun buildScoreText(current: String, total: String): Spannable =
        SpannableString("$current/$total").apply {
            // For "12/30", current has length 2, so bold and dark cover indices 0 to 1, and light
            // covers 2 to 5, including the slash.
            setSpan(StyleSpan(Typeface.BOLD), 0, current.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(AppHolder.context.resources.getColor(R.color.colorTextDarkGray)), 0,
                    current.length, 0)
            setSpan(ForegroundColorSpan(AppHolder.context.resources.getColor(R.color.colorTextLightGray)),
                    current.length, this.length, 0)
        }
}
