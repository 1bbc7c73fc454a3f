package com.calsavo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvadex.R;

import java.util.List;

/**
 * Country rows for the EU (and KG) lists: the code on a white or yellow plate, the country name in
 * the item's text colour, and a pointer only on rows that open a code table. The same row as
 * com.zalvadex.RegionFragmentEuAdapter, for com.calsavo.MainListItem.
 */
public class MainListAdapter extends BaseAdapter {
	private final Context context;
	private final List<MainListItem> items;

	public MainListAdapter(Context context, List<MainListItem> items) {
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
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.eu_main_list_row, parent, false);
		}
		MainListItem item = items.get(position);
		row.findViewById(R.id.rlPlate).setBackgroundResource(
				item.getPlateColor() == Color.YELLOW ? R.drawable.eu_list_bgr_yellow : R.drawable.eu_list_bgr_white);
		row.findViewById(R.id.ivPointer).setVisibility(item.hasExtra() ? View.VISIBLE : View.GONE);
		((TextView) row.findViewById(R.id.tvCode)).setText(item.getCountryCode());
		TextView name = (TextView) row.findViewById(R.id.tvCountryName);
		name.setTextColor(item.getTextColor());
		name.setText(item.getCountryName());
		return row;
	}
}
