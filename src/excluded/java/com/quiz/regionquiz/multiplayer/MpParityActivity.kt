/*
 * Shows the result screen for a drawn online match, with both players, the respect and coins just
 * earned, and the wallet totals, then increments a stored draw counter. Menu and Store both simply
 * finish; Repeat finishes and opens MatcherActivity for another search.
 */
package com.quiz.regionquiz.multiplayer

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import unnamed.AvatarLoader
import unnamed.CoinWallet
import unnamed.PrefEntry
import unnamed.PrefsReader
import unnamed.RespectWallet
import unnamed.ViewIds
import com.zalvadex.R

class MpParityActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mp_parity)

        val extras = intent.extras
        // Without extras the safe call produces "+ null"; a missing key falls back to getInt's
        // default of 0.
        val earnedRespect = "+ " + extras?.getInt("earned_respect")
        val earnedCoins = "+ " + extras?.getInt("earned_coins")
        // Throws on a null bundle or a non-User value, so both player extras are required.
        val player1 = extras?.getSerializable("player1") as User
        val player2 = extras?.getSerializable("player2") as User

        findViewById<TextView>(ViewIds.textViewPlayer1).text = player1.name
        findViewById<TextView>(ViewIds.textViewPlayer2).text = player2.name
        findViewById<ImageView>(ViewIds.imageViewAvatarPlayer1).setImageDrawable(AvatarLoader.getAvatar(player1.country, this))
        findViewById<ImageView>(ViewIds.imageViewAvatarPlayer2).setImageDrawable(AvatarLoader.getAvatar(player2.country, this))
        findViewById<TextView>(ViewIds.textViewRespect).text = earnedRespect
        findViewById<TextView>(ViewIds.textViewCoins).text = earnedCoins
        findViewById<TextView>(ViewIds.textViewTotalCoins).text = CoinWallet.getCoins(this).toString()
        findViewById<TextView>(ViewIds.textViewTotalRespect).text = RespectWallet.getRespect(this).toString()
        findViewById<ImageButton>(ViewIds.buttonMenu).setOnClickListener { finish() }
        findViewById<ImageButton>(ViewIds.buttonRepeat).setOnClickListener {
            finish()
            startActivity(Intent(this, MatcherActivity::class.java))
        }
        findViewById<ImageButton>(ViewIds.buttonStore).setOnClickListener {
            finish()
        }
        // Counted only on first creation, so a configuration change does not add a second draw.
        if (savedInstanceState == null) {
            incrementParityCount()
        }
    }

    private fun incrementParityCount() {
        // A missing key reads as 0, so the first recorded draw saves 1.
        val parityCount = PrefsReader.getInt("online_parity", 0, this) + 1
        PrefsReader.save(PrefEntry.of("online_parity", parityCount), this)
    }
}
