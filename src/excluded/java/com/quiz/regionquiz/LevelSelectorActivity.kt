/*
 * Shows the level list for the game mode passed in the intent, with overall heart progress and the
 * coin and respect balances. The list and progress are rebuilt in onResume, so results saved by a
 * finished game appear when the player comes back. Progress sums the best lives stored per level
 * under the same keys GameActivity writes, against three hearts per level.
 */
package com.quiz.regionquiz

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quiz.quizengine.BaseActivity
import com.zalvadex.R
import unnamed.AppHolder
import unnamed.CoinWallet
import unnamed.LevelItem
import unnamed.LevelRepository
import unnamed.LevelSelectorAdapter
import unnamed.PrefsReader
import unnamed.RespectWallet
import unnamed.ViewIds

class LevelSelectorActivity : BaseActivity() {

    private var gameMode: GameMode? = null
    private var selectorAdapter: LevelSelectorAdapter? = null

    private fun buildHeartsLabel(lives: String, hearts: String): Spannable {
        // The live count is colored red and the slash and total semi-transparent white, e.g.
        // "9/12" with "9" in red.
        val result = SpannableString("$lives/$hearts")
        result.setSpan(ForegroundColorSpan(AppHolder.getContext().resources.getColor(R.color.colorRed)), 0, lives.length, 0)
        result.setSpan(ForegroundColorSpan(AppHolder.getContext().resources.getColor(R.color.colorSemiTransWhite2)), lives.length, result.length, 0)
        return   result
    }

    private fun updateProgress(levelItems: ArrayList<LevelItem>) {
        // Each level counts for three hearts. The list must be non-empty because hearts is the
        // divisor below.
        val hearts = levelItems.size * 3
        var lives = 0
        for(i in levelItems){
            lives += PrefsReader.load(gameMode!!.key + i.levelId + "lives", 0, this)
        }
        // Integer division truncates, e.g. 9 lives over 4 levels gives 9 * 100 / 12 = 75 percent;
        // 10 lives give 83.
        val progress = lives * 100 / hearts
        findViewById<TextView>(ViewIds.textViewHeartsCount).text = buildHeartsLabel(lives.toString(), hearts.toString())
        findViewById<TextView>(ViewIds.textViewProgress).text = "${progress}%"
        findViewById<ProgressBar>(ViewIds.progressBar).progress = progress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_levels_selector)
        title = resources.getString(R.string.title_levels_selector)
        gameMode = intent?.getSerializableExtra("game_mode") as GameMode
        if (gameMode == null) {
            finish()
        }

        setupRecycler()

        // The store toolbar is attached right-aligned as the action bar's custom view; its
        // counters are filled in onResume through updateToolbarCounters.
        val toolbarView = layoutInflater.inflate(R.layout.toolbar_store, null)
        supportActionBar?.e(true)
        supportActionBar?.setCustomView(toolbarView, ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT))
    }

    override fun onResume() {
        super.onResume()
        // Levels are reloaded on every resume, so unlocks and saved lives from a game just played
        // are shown.
        val levelItems = loadLevels()
        selectorAdapter?.setItems(levelItems)
        updateProgress(levelItems)
        updateToolbarCounters()

    }

    private fun loadLevels(): ArrayList<LevelItem> =
            LevelRepository.getLevels(gameMode!!, this)

    private fun setupRecycler() {
        // The adapter is built once with the levels and mode; later refreshes only replace its
        // items.
        val gameMode = this.gameMode!!
        val levelItems = loadLevels()
        selectorAdapter = LevelSelectorAdapter(this, gameMode, levelItems)
        findViewById<RecyclerView>(ViewIds.recyclerView).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = selectorAdapter
        }
    }

    private fun updateToolbarCounters() {
        val coins = CoinWallet.getCoins(this)
        val respect = RespectWallet.getRespect(this)

        supportActionBar?.customView?.findViewById<TextView>(ViewIds.textViewCoins)?.text = coins.toString()
        supportActionBar?.customView?.findViewById<TextView>(ViewIds.textViewRespect)?.text = respect.toString()
    }

}
