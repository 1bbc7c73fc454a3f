/*
 * Builds rows for a list of MainScreenItem entries, each either a group header or an ordinary
 * entry with an optional picture. getView inflates main_screen_item_row or reuses a recycled row.
 * It applies the ordinary padding, text size, height and background from dimension resources, then
 * lets a group item override them with its own colour, padding, text size and height. Ordinary
 * items show the picture only when getImgId is non-zero. The picture is sized by the rec
 * dimensions when getPacketName is non-null and by the plain ones otherwise. Every size comes
 * straight from resources, with no multiplier.
 */
package com.zalvadex.adapters;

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

import com.zalvadex.R;
import com.zalvadex.MainScreenItem;

import java.util.List;

public class ListMainScreenAdapter extends BaseAdapter implements ListAdapter{
	
	private List<MainScreenItem> items;
	
	private ImageView picItem, picPointer;
	
	private TextView listTextName, textTop;

	private Context context;
	
	/**
	 * Like the view fields above, reassigned on each getView call to the row being built.
	 */
	LinearLayout layoutContainer;
	
	public ListMainScreenAdapter(Context context, List<MainScreenItem> items) {
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) { return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		int p;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.main_screen_item_row, null); 
		}
		
		layoutContainer = (LinearLayout) row.findViewById(R.id.LinearLayoutItemCont);
		
		listTextName = (TextView) row.findViewById(R.id.textViewName);
		picItem = (ImageView) row.findViewById(R.id.imageViewPic);

		MainScreenItem item = (MainScreenItem) getItem(position);
		
		// The ordinary values are set on every call, before the group check, because a recycled
		// row may have been a group header and would otherwise keep its larger padding, text size
		// and height.
		p = (int) context.getResources().getDimension(R.dimen.main_screen_padding);
		layoutContainer.setPadding(0, p, 0, p);
		listTextName.setText(item.getItemText());
		listTextName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.main_screen_text_size));
		listTextName.getLayoutParams().height = (int)context.getResources().getDimension(R.dimen.main_screen_item_h);

		// Set before the group branch so that a group's setBackgroundColor replaces it, while an
		// ordinary row recycled from a group gets the drawable back.
		row.setBackgroundResource(R.drawable.list_bgr_item_left);
		
		// Group items hide the picture whatever getImgId returns.
		if (item.isGroup()){
			row.setBackgroundColor(Color.parseColor("#424242"));
			
			p = (int) context.getResources().getDimension(R.dimen.main_screen_padding_group);
			layoutContainer.setPadding(0, p, 0, p);
			
			listTextName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.main_screen_text_size_group));
			listTextName.getLayoutParams().height = (int)context.getResources().getDimension(R.dimen.main_screen_item_group_h);
			
			picItem.setVisibility(View.GONE);
		} 
		else if (item.getImgId() == 0){
			picItem.setVisibility(View.GONE);
		}
		else {
			
			if (item.getPacketName() != null){
				picItem.getLayoutParams().height  = (int)context.getResources().getDimension(R.dimen.msi_image_h_rec);
				picItem.getLayoutParams().width  = (int)context.getResources().getDimension(R.dimen.msi_image_w_rec);
			}
			else{
				picItem.getLayoutParams().height  = (int)context.getResources().getDimension(R.dimen.msi_image_h);
				picItem.getLayoutParams().width  = (int)context.getResources().getDimension(R.dimen.msi_image_w);
			}
			
			picItem.setImageResource(item.getImgId());
			// Visibility is restored here because a recycled row may have had the picture hidden
			// by one of the branches above.
			picItem.setVisibility(View.VISIBLE);
		}
		
		
		return row;
	}
}
