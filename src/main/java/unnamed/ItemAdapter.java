/*
 * RecyclerView adapter that shows MenuItem rows, each with a name, an optional icon and a
 * clickable container. onCreateViewHolder inflates the row layout and checks that its three
 * required child views exist. It then wraps the binding in an ItemViewHolder. onBindViewHolder
 * fills that holder from the item at the given position and sends clicks to itemClickListener with
 * that position. The items list is kept as passed in and is not changed here.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.zalvadex.R;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvadex.databinding.MainScreenItemRowV2Binding;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Holds only the binding of the most recently created row, since each onCreateViewHolder
     * overwrites it; binding reads each holder's own binding instead.
     */
    public MainScreenItemRowV2Binding binding;
    public final List items;
    public final ItemClickListener itemClickListener;

    public ItemAdapter(ArrayList items, ItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemViewHolder itemViewHolder;
        // Holders of any other type are skipped and left unbound.
        if (holder instanceof ItemViewHolder) {
            itemViewHolder = (ItemViewHolder) holder;
        } else {
            itemViewHolder = null;
        }
        if (itemViewHolder != null) {
            MenuItem menuItem2 = (MenuItem) this.items.get(position);
            Intrinsics.checkNotNullParameter(menuItem2, "item");
            final MainScreenItemRowV2Binding itemRowBinding = itemViewHolder.binding;
            TextView textView = itemRowBinding.textViewName;
            // nameRes is a string resource id resolved through the TextView's own context.
            textView.setText(textView.getContext().getString(menuItem2.nameRes));
            int iconRes = menuItem2.iconRes;
            // An icon id of 0 means no icon: the image is set to GONE, which also removes its
            // space from the row.
            if (iconRes != 0) {
                itemRowBinding.imageViewPic.setVisibility(View.VISIBLE);
                itemRowBinding.imageViewPic.setImageResource(iconRes);
            } else {
                itemRowBinding.imageViewPic.setVisibility(View.GONE);
            }
            // The existing LayoutParams object is changed in place. Items with details or
            // wideImage get the rec dimensions, and the rest get the plain ones. getDimension
            // returns a float that the cast truncates, e.g. 48.7 becomes 48 pixels.
            ViewGroup.LayoutParams layoutParams = itemRowBinding.imageViewPic.getLayoutParams();
            if (menuItem2.details != null || menuItem2.wideImage) {
                layoutParams.height = (int) itemRowBinding.imageViewPic.getContext().getResources().getDimension(R.dimen.msi_image_h_rec);
                layoutParams.width = (int) itemRowBinding.imageViewPic.getContext().getResources().getDimension(R.dimen.msi_image_w_rec);
            } else {
                layoutParams.height = (int) itemRowBinding.imageViewPic.getContext().getResources().getDimension(R.dimen.msi_image_h);
                layoutParams.width = (int) itemRowBinding.imageViewPic.getContext().getResources().getDimension(R.dimen.msi_image_w);
            }
            // The lambda captures the position given to this bind, so clicks report an index into
            // items rather than the MenuItem.
            itemRowBinding.linearLayoutItemContainer.setOnClickListener(v -> itemClickListener.onItemClick(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with a null parent and attachToRoot false, so the row's root layout params from
        // XML are not resolved against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_screen_item_row_v2, (ViewGroup) null, false);
        // Required children are checked in turn; viewId keeps the last id tried so the exception
        // names the first view that is missing.
        int viewId = R.id.image_view_pic;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = R.id.linear_layout_item_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (linearLayout != null) {
                viewId = R.id.text_view_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (textView != null) {
                    this.binding = MainScreenItemRowV2Binding.bind(view);
                    MainScreenItemRowV2Binding itemRowBinding = this.binding;
                    if (itemRowBinding != null) {
                        return new ItemViewHolder(this, itemRowBinding);
                    }
                    // Reached only if bind returned null; the throw null after it just ends the
                    // branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
