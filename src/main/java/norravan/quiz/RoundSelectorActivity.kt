/*
 * Lists the ten quiz levels for one round mode, taken from the launching Intent, in a vertical
 * RecyclerView that shows each level's best score and subtitle. onCreate must read the mode first,
 * because buildLevels uses it for every LevelUtils lookup, and then it passes the built list to a
 * RoundAdapter. onResume rebuilds the list and swaps it into the adapter, so scores that changed
 * while another screen was in front appear on return. The up arrow closes the screen.
 */
package norravan.quiz

import com.zalvadex.R
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import unnamed.LevelUtils
import unnamed.RoundAdapter
import unnamed.LevelItem
import unnamed.StringResourceIds

class RoundSelectorActivity : BaseQuizActivity() {

    private lateinit var mode: RoundMode
    private var adapter : RoundAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_round_selector)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(StringResourceIds.quiz_title_level)

        // Получаем режим из Intent
        mode = intent?.getSerializableExtra("mode") as RoundMode

        // Найдём RecyclerView одной строкой
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(/* context = */ this)



        val levels = buildLevels ()
        adapter = RoundAdapter(this , mode, levels)
        recyclerView.adapter = adapter


        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "RoundSelector_$mode", null)
    }

    /**
     * Returns a new list on each call. Entry i has id i (0 to 9), its own icon and fixed title,
     * and a best score and subtitle read for index i in the current mode.
     */
    fun buildLevels(): ArrayList<LevelItem> {
        return arrayListOf(
            LevelItem(0, R.drawable.ic_level_pedestrian, LevelUtils.getBestScore(0,mode,this), "1. ПЕШЕХОД", LevelUtils.getSubtitle(0,mode,this)),
            LevelItem(1, R.drawable.ic_level_bicycle, LevelUtils.getBestScore(1,mode,this), "2. ВЕЛОСИПЕДИСТ", LevelUtils.getSubtitle(1,mode,this)),
            LevelItem(2, R.drawable.ic_level_biker, LevelUtils.getBestScore(2,mode,this), "3. БАЙКЕР", LevelUtils.getSubtitle(2,mode,this)),
            LevelItem(3, R.drawable.ic_level_taxi, LevelUtils.getBestScore(3,mode,this), "4. ТАКСИСТ", LevelUtils.getSubtitle(3,mode,this)),
            LevelItem(4, R.drawable.ic_level_shutle, LevelUtils.getBestScore(4,mode,this), "5. МАРШРУТЧИК", LevelUtils.getSubtitle(4,mode,this)),
            LevelItem(5, R.drawable.ic_level_speed, LevelUtils.getBestScore(5,mode,this), "6. ГОНЩИК", LevelUtils.getSubtitle(5,mode,this)),
            LevelItem(6, R.drawable.ic_level_police, LevelUtils.getBestScore(6,mode,this), "7. ДПСник", LevelUtils.getSubtitle(6,mode,this)),
            LevelItem(7, R.drawable.ic_level_truck, LevelUtils.getBestScore(7,mode,this), "8. ДАЛЬНОБОЙЩИК", LevelUtils.getSubtitle(7,mode,this)),
            LevelItem(8, R.drawable.ic_level_prof, LevelUtils.getBestScore(8,mode,this), "9. ПРОФИ", LevelUtils.getSubtitle(8,mode,this)),
            LevelItem(9, R.drawable.ic_level_genius, LevelUtils.getBestScore(9,mode,this), "10. ЭКСТРАСЕНС", LevelUtils.getSubtitle(9,mode,this))
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up arrow enabled in onCreate, and it just finishes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Обновляем список уровней
        adapter?.let {
            val newItems = buildLevels()
            // The adapter's own items list is cleared and refilled rather than replaced, then
            // every row rebinds. This also runs right after onCreate, rebuilding the same data
            // once more.
            it.items.clear()
            it.items.addAll(newItems)
            it.notifyDataSetChanged()
        }
    }
}
