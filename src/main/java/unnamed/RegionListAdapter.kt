/*
 * Shows the EU country rows held in items: updateItems replaces the whole list, and
 * onBindViewHolder styles each row from its CountryCode (yellow or white plate background, label,
 * name and text colour) and wires a click only for countries that have codes. The fragment is kept
 * so a click can take its current context and start the table activity from it.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalvadex.R
import com.zalvadex.RegionActivitySearchEu
import com.zalvadex.databinding.EuMainListRowBinding

/**
 * The EU country list of RegionFragmentEu (eu_main_list_row rows, drawn like the old
 * RegionFragmentEuAdapter). A country whose codes are in eu_codes_db shows the pointer and opens
 * its table in com.zalvadex.RegionActivitySearchEu ("table_name" = codes_<x>).
 */
class RegionListAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RegionListAdapter.Holder>() {

    private val items = ArrayList<CountryCode>()

    class Holder(val binding: EuMainListRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list leaves the adapter empty rather than keeping the old rows.
     */
    fun updateItems(list: List<CountryCode>?) {
        items.clear()
        if (list != null) items.addAll(list)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(EuMainListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.rlPlate.setBackgroundResource(
            if (item.plateColor == Color.YELLOW) R.drawable.eu_list_bgr_yellow else R.drawable.eu_list_bgr_white
        )
        binding.ivPointer.visibility = if (item.hasCodes) View.VISIBLE else View.GONE
        binding.tvCode.text = item.label
        binding.tvCountryName.setTextColor(item.textColor)
        binding.tvCountryName.setText(item.nameRes)
        if (item.hasCodes) {
            binding.root.setOnClickListener {
                // The fragment may be detached by the time the row is tapped; with no context the
                // tap is ignored.
                val context = fragment.context ?: return@setOnClickListener
                val intent = Intent(context, RegionActivitySearchEu::class.java)
                intent.putExtra("table_name", item.tableName)
                fragment.startActivity(intent)
            }
        } else {
            // setOnClickListener makes a view clickable even when given null, so clickable is
            // cleared afterwards; otherwise a recycled row without codes would still count as
            // clickable.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
    }
}
