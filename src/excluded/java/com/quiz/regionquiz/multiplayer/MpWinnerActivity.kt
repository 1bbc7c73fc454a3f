/*
 * Shows the screen after an online win. It reads the earned respect and coins and both players
 * from the intent extras, then fills in the names, flags and wallet totals and wires up the menu,
 * repeat and store buttons. The win count goes up once, on first creation only.
 */
package com.quiz.regionquiz.multiplayer

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvadex.R
import unnamed.CoinWallet
import unnamed.FlagProvider
import unnamed.PrefValue
import unnamed.PrefsReader
import unnamed.RespectWallet
import unnamed.ViewIds

class MpWinnerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mp_winner)

        val extras = intent.extras

        // A missing key yields 0 from getInt, so the text reads "+ 0".
        val earnedRespect = "+ ${extras?.getInt("earned_respect")}"
        val earnedCoins = "+ ${extras?.getInt("earned_coins")}"
        // Both players must be in the extras as User objects, or this cast throws.
        val player1 = extras?.getSerializable("player1") as User
        val player2 = extras?.getSerializable("player2") as User

        findViewById<TextView>(ViewIds.textViewPlayer1).text = player1.name
        findViewById<TextView>(ViewIds.textViewPlayer2).text = player2.name
        findViewById<ImageView>(ViewIds.imageViewAvatarPlayer1).setImageDrawable(FlagProvider.drawableFor(player1.country, this))
        findViewById<ImageView>(ViewIds.imageViewAvatarPlayer2).setImageDrawable(FlagProvider.drawableFor(player2.country, this))

        findViewById<TextView>(ViewIds.textViewRespect).text = earnedRespect
        findViewById<TextView>(ViewIds.textViewCoins).text = earnedCoins
        findViewById<TextView>(ViewIds.textViewTotalCoins).text = "${CoinWallet.balance(this)}"
        findViewById<TextView>(ViewIds.textViewTotalRespect).text = "${RespectWallet.balance(this)}"

        findViewById<ImageButton>(ViewIds.buttonMenu).setOnClickListener { finish() }
        findViewById<ImageButton>(ViewIds.buttonRepeat).setOnClickListener {
            // This screen is finished first, so going back from the matcher skips it.
            finish()
            startActivity(Intent(this, MatcherActivity::class.java))
        }
        findViewById<ImageButton>(ViewIds.buttonStore).setOnClickListener {
            finish()
        }
        // The saved state is non-null when the activity is recreated, for example after a
        // rotation, so the win is not counted twice.
        if (savedInstanceState == null) {
            recordOnlineWin()
        }
    }

    // Increments the stored count of online wins.
    fun recordOnlineWin() {
        // 0 is passed as the fallback, so the first win stores 1.
        val prevVal = PrefsReader.read("online_winner", 0, this)
        PrefsReader.write(PrefValue.of("online_winner", prevVal + 1), this)
    }
}
