package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvadex.R

/**
 * Rows of an EU code table (RegionActivitySearchEu) in base_list_row: the code and the region
 * name of each item, a map built by SearchController with the keys "code" and "name".
 */
class RegionAdapter(
    private val items: List<Any>,
    private val codeKey: String = "code",
    private val nameKey: String = "name"
) : RecyclerView.Adapter<RegionAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val code: TextView = view.findViewById(R.id.textViewCode)!!
        val name: TextView = view.findViewById(R.id.textViewName)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.base_list_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position] as? Map<*, *>
        holder.code.text = item?.get(codeKey)?.toString() ?: ""
        holder.name.text = item?.get(nameKey)?.toString() ?: ""
    }
}
