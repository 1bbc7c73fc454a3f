/*
 * Shows the losing screen. It reads the game mode and level id from the launching intent, shows
 * the player's wallet coin and respect totals, triggers the lose ad, and wires three buttons.
 * Repeat relaunches GameActivity with the same level and mode, while Menu and Store only finish
 * this screen.
 */
package com.quiz.regionquiz

import android.content.Intent
import android.os.Bundle
import com.quiz.quizengine.BaseActivity
import com.zalvadex.R
import kotlinx.android.synthetic.main.activity_quiz_loser.*
import unnamed.AdManager
import unnamed.CoinWallet
import unnamed.RespectWallet

class LoserActivity : BaseActivity() {
    lateinit var gameMode: GameMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_loser)

        (intent.extras ?: Bundle()).let {
            // gameMode must be assigned here before any click, because startGame forwards it. A
            // missing level_id falls back to 1.
            gameMode = intent?.getSerializableExtra("game_mode") as GameMode
            val levelId = it.getInt("level_id", 1)

            buttonRepeat.setOnClickListener { startGame(levelId) }
            buttonMenu.setOnClickListener { closeToMenu() }
            buttonStore.setOnClickListener { closeToStore() }

            val coins = CoinWallet.getCoins(this)
            val respect = RespectWallet.getRespect(this)

            textViewTotalCoins.text = coins.toString()
            textViewTotalRespect.text = respect.toString()

            AdManager.showLoseAd(this)
        }
    }

    private fun closeToMenu() = finish()
    private fun startGame(levelId: Int) =
            (if (levelId != 0) Intent(this, GameActivity::class.java) else Intent(this, GameActivity::class.java)).let {
                it.putExtra("level_id", levelId)
                it.putExtra("game_mode", gameMode)
                startActivity(it)
                finish()
            }


    private fun closeToStore() = finish()
}
