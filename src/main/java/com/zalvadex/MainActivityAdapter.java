/*
 * Turns a list of MainScreenItem into rows inflated from main_screen_item_row and styles each row
 * as either a group header or an entry. getView reuses convertView when given one. It always
 * reapplies the base padding, text size, text height and image visibility before the header or
 * entry branch overrides them, so a recycled row does not keep the previous item's look. Entry
 * rows hide the image when its id is 0 and use the larger recommended size when the item carries a
 * package name.
 */
package com.zalvadex;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.List;

public class MainActivityAdapter extends BaseAdapter implements ListAdapter
{
	private Context context;
	private List<MainScreenItem> items;
	/**
	 * Overwritten on every getView call; these fields hold only the views of the row bound last,
	 * not per-row state.
	 */
	private TextView mTextViewName;
	private ImageView mImageViewPic;
	private TextView textTop;
	private ImageView picPointer;
	LinearLayout layoutContainer;


	public MainActivityAdapter(Context context, List<MainScreenItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// Every position reports 0, so the id carries no item identity.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated with a null parent; the row is then filled in below.
			view = inflater.inflate(R.layout.main_screen_item_row, null);
		}

		layoutContainer = (LinearLayout)view.findViewById(R.id.LinearLayoutItemCont);
		mTextViewName = (TextView)view.findViewById(R.id.textViewName);
		mImageViewPic = (ImageView)view.findViewById(R.id.imageViewPic);

		MainScreenItem msi = (MainScreenItem)getItem(position);

		// getDimension returns pixels, and the int cast truncates; the text sizes below use
		// COMPLEX_UNIT_PX because those values are already in pixels.
		int padding = (int) context.getResources().getDimension(R.dimen.main_screen_padding);
		layoutContainer.setPadding(0, padding, 0, padding);

		mTextViewName.setText(msi.getItemText());
		mTextViewName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.main_screen_text_size));
		mTextViewName.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.main_screen_item_h);
		// Resets visibility because a recycled view may have been hidden by an earlier header or
		// image-less row.
		mImageViewPic.setVisibility(View.VISIBLE);

		if (msi.isGroup()) {
			// Header rows get a gray background plus their own padding, text size and height, and
			// the image is removed from layout.
			view.setBackgroundColor(Color.parseColor("#e5e5e5"));

			padding = (int) context.getResources().getDimension(R.dimen.main_screen_padding_group);
			layoutContainer.setPadding(0, padding, 0, padding);
			mTextViewName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.main_screen_text_size_group));
			mTextViewName.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.main_screen_item_group_h);
			mImageViewPic.setVisibility(View.GONE);

		} else {
			if (msi.getImgId() == 0) {
				mImageViewPic.setVisibility(View.GONE);
			} else {

				// Only the recommended-entry constructor sets a package name, so this branch picks
				// the recommended image size for that entry alone.
				if (msi.getPacketName() != null) {
					mImageViewPic.getLayoutParams().height  = (int) context.getResources().getDimension(R.dimen.msi_image_h_rec);
					mImageViewPic.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.msi_image_w_rec);

				} else {
					mImageViewPic.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.msi_image_h);
					mImageViewPic.getLayoutParams().width = (int) context.getResources().getDimension(R.dimen.msi_image_w);
				}

				mImageViewPic.setImageResource(msi.getImgId());
			}
		}

		return view;
	}
}
