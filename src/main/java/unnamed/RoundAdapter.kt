package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvadex.databinding.RowSelectorBinding
import norravan.quiz.PlayTimeSelectorActivity
import norravan.quiz.QuizActivityRegular
import norravan.quiz.RoundMode

/**
 * The round list of one mode (row_selector). A row shows the round's icon, title, best score and
 * stars. Rounds above the highest one reached are under a fog and do not open; a click on an open
 * round starts it.
 */
class RoundAdapter(
    private val context: Context,
    private val mode: RoundMode,
    items: ArrayList<LevelItem>,
) : RecyclerView.Adapter<RoundAdapter.Holder>() {

    val items: MutableList<LevelItem> = items

    class Holder(val binding: RowSelectorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.imageViewIcon.setImageResource(item.iconRes)
        binding.textViewTitle.text =
            if (item.subtitle.isEmpty()) item.title
            else PlayTimeSelectorActivity.buildSubtitledTitle(item.title, item.subtitle.toString())
        binding.imageViewScore.setImageResource(LevelUtils.getStarsDrawable(item.bestScore))
        val locked = item.id > LevelUtils.getReachedRound(mode, context)
        binding.vFog.visibility = if (locked) View.VISIBLE else View.GONE
        binding.cardViewSelector.setOnClickListener {
            if (!locked) {
                val intent = Intent(context, QuizActivityRegular::class.java)
                intent.putExtra("round_id", item.id)
                intent.putExtra("mode", mode)
                context.startActivity(intent)
            }
        }
    }
}
