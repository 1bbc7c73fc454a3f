package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvadex.MainActivity
import java.util.ArrayList

/**
 * Shows the drawer's items (kind 5). The first list sets up the layout manager and an adapter over
 * a copy of the items; later lists replace the adapter's items in place.
 */
class MenuItemsCallback(val kind: Int, private val activity: MainActivity) : (MutableList<MenuItem>?) -> Unit {

    override fun invoke(items: MutableList<MenuItem>?) {
        val list = activity.binding.recyclerViewLeftDrawer
        val adapter = list.adapter as? ItemAdapter
        if (adapter == null) {
            list.layoutManager = LinearLayoutManager(activity)
            // The click handler reads the adapter's own list, so it follows later updates.
            val shown = ArrayList<Any?>(items!!)
            list.adapter = ItemAdapter(shown, ItemClickHandler(activity, shown, 0))
        } else {
            adapter.items.clear()
            adapter.items.addAll(items!!)
            adapter.notifyDataSetChanged()
        }
    }
}
