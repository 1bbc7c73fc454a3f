/*
 * A RecyclerView row holder that keeps an ItemAdapter and the row's MainScreenItemRowV2Binding,
 * whose root view becomes the row's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvadex.databinding.MainScreenItemRowV2Binding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final MainScreenItemRowV2Binding binding;

    public ItemViewHolder(ItemAdapter adapter, MainScreenItemRowV2Binding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
