package unnamed

import android.app.Activity
import android.content.Intent
import base.ScreenEnum
import com.zalvadex.FineActivity
import com.zalvadex.MainActivity
import com.zalvadex.RegionActivity
import com.ralleria.SalesActivity
import norravan.quiz.StartActivity

/**
 * Row clicks of the main screen's lists. Kind 0: the drawer; a country or EU shows its list, the
 * other items open their screens. Kind 1: a country's list; the plate type opens its lookup.
 */
class ItemClickHandler(
    private val activity: Activity,
    private val items: List<Any?>,
    private val kind: Int,
) : ItemClickListener {

    override fun onItemClick(position: Int) {
        val screen = (items[position] as MenuItem).screen
        if (kind == 0) {
            when (screen) {
                ScreenEnum.QUIZ -> activity.startActivity(Intent(activity, StartActivity::class.java))
                ScreenEnum.SALES -> activity.startActivity(Intent(activity, SalesActivity::class.java))
                ScreenEnum.FINE -> activity.startActivity(Intent(activity, FineActivity::class.java))
                ScreenEnum.MY_GARAGE -> Unit
                else -> (activity as MainActivity).showScreen(screen)
            }
        } else {
            val intent = Intent(activity, RegionActivity::class.java)
            intent.putExtra("code", screen.code)
            // The same plate types that MainActivity opens limited to search.
            when (screen.ordinal) {
                7, 13, 18, 20, 22, 23, 24 -> intent.putExtra("only_search", true)
            }
            activity.startActivity(intent)
        }
    }
}
