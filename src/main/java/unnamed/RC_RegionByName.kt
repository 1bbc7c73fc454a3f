/*
 * Fills a RecyclerView with region search results: updateList swaps in new rows and redraws them
 * all, and onBindViewHolder copies one RegionEntry's code and name into a recycled row, then sets
 * or clears that row's location and article click actions.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvadex.databinding.RowSearchListV2Binding

/**
 * The result list of RegionByNameFragment (row_search_list_v2): code and region name; the location
 * icon shows when the region has a location and opens it on a map, a row click opens the region's
 * article (wiki).
 */
class RC_RegionByName(private val list: MutableList<RegionEntry>) : RecyclerView.Adapter<RC_RegionByName.Holder>() {

    class Holder(val binding: RowSearchListV2Binding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(newList: List<RegionEntry>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowSearchListV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Every branch sets both visibility and listener, because a recycled holder keeps the previous
     * row's state; without the else parts a row with no location could still open another region's
     * map.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        val binding = holder.binding
        binding.tvCode.text = item.code
        binding.tvName.text = item.region
        binding.tvRegion.text = ""
        if (item.location.isNotEmpty()) {
            binding.llLocation.visibility = View.VISIBLE
            binding.llLocation.setOnClickListener { open(it, item.location) }
        } else {
            binding.llLocation.visibility = View.GONE
            binding.llLocation.setOnClickListener(null)
        }
        if (item.wiki.isNotEmpty()) {
            binding.root.setOnClickListener { open(it, item.wiki) }
        } else {
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
    }

    /**
     * When no installed app handles the URI, ActivityNotFoundException is caught and logged, so
     * the tap does nothing instead of crashing the list.
     */
    private fun open(view: View, uri: String) {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: android.content.ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
