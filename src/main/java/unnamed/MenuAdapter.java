package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvadex.databinding.ItemStartActivityBinding;

import java.util.ArrayList;

import norravan.quiz.QuizMenuItem;

/**
 * The rows of the quiz menu (item_start_activity: icon and title); a click on a row tells the
 * listener its position.
 */
public final class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.Holder> {
    public final ArrayList<QuizMenuItem> items;
    public final ItemClickListener listener;
    /** Kind of list the caller passes (3 for the quiz menu); rows look the same for every kind. */
    public final int kind;

    public MenuAdapter(ArrayList<QuizMenuItem> items, ItemClickListener listener, int kind) {
        this.items = items;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemStartActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        QuizMenuItem item = items.get(position);
        holder.binding.ivIcon.setImageResource(item.iconRes);
        holder.binding.tvName.setText(item.titleRes);
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(position));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemStartActivityBinding binding;

        public Holder(ItemStartActivityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
