package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
    public ItemRowBinding binding;
    public final List items;
    public final ItemClickListener itemClickListener;

    public ItemAdapter(ArrayList items, MainItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Checks.checkParameter(holder, "holder");
        ItemViewHolder itemViewHolder;
        if (holder instanceof ItemViewHolder) {
            itemViewHolder = (ItemViewHolder) holder;
        } else {
            itemViewHolder = null;
        }
        // Holders of any other type are left untouched.
        if (itemViewHolder != null) {
            MenuItem2 menuItem2 = (MenuItem2) this.items.get(position);
            Checks.checkParameter(menuItem2, "item");
            final ItemRowBinding itemRowBinding = itemViewHolder.binding;
            TextView textView = (TextView) itemRowBinding.name;
            textView.setText(textView.getContext().getString(menuItem2.nameRes));
            int iconRes = menuItem2.iconRes;
            // An icon resource of 0 means no icon. The image is then GONE (8) rather than
            // INVISIBLE, so it takes no space.
            if (iconRes != 0) {
                ((ImageView) itemRowBinding.image).setVisibility(0);
                ((ImageView) itemRowBinding.image).setImageResource(iconRes);
            } else {
                ((ImageView) itemRowBinding.image).setVisibility(8);
            }
            ViewGroup.LayoutParams layoutParams = ((ImageView) itemRowBinding.image).getLayoutParams();
            // Rows with details or a wide image use the "_rec" dimensions; all others use the
            // plain pair.
            if (menuItem2.details != null || menuItem2.wideImage) {
                // getDimension returns pixels as a float; the cast truncates, so 47.9 becomes 47.
                layoutParams.height = (int) ((ImageView) itemRowBinding.image).getContext().getResources().getDimension(DimenResources.msi_image_h_rec);
                layoutParams.width = (int) ((ImageView) itemRowBinding.image).getContext().getResources().getDimension(DimenResources.msi_image_w_rec);
            } else {
                layoutParams.height = (int) ((ImageView) itemRowBinding.image).getContext().getResources().getDimension(DimenResources.msi_image_h);
                layoutParams.width = (int) ((ImageView) itemRowBinding.image).getContext().getResources().getDimension(DimenResources.msi_image_w);
            }
            ((LinearLayout) itemRowBinding.container).setOnClickListener(new RowClickListener(itemViewHolder.adapter, position, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, "parent");
        // A null parent with attachToRoot false inflates the row detached; RecyclerView attaches
        // it later.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.main_screen_item_row_v2, (ViewGroup) null, false);
        int viewId = IdResources.image_view_pic;
        // viewId always holds the ID being looked up, so the exception below names the first child
        // that is missing.
        ImageView imageView = (ImageView) ViewFinder.findChildView(view, viewId);
        if (imageView != null) {
            viewId = IdResources.linear_layout_item_container;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(view, viewId);
            if (linearLayout != null) {
                viewId = IdResources.text_view_name;
                TextView textView = (TextView) ViewFinder.findChildView(view, viewId);
                if (textView != null) {
                    // The field is replaced on every call and so refers to the most recently
                    // created row.
                    this.binding = new ItemRowBinding((LinearLayout) view, imageView, linearLayout, textView, 27);
                    ItemRowBinding itemRowBinding = this.binding;
                    if (itemRowBinding != null) {
                        return new ItemViewHolder(this, itemRowBinding);
                    }
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
