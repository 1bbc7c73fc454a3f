package com.calsavo;

import com.zalvadex.MainListItem;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvadex.R;

import java.util.List;

/**
 * Rows of one country's code table in SearchActivity: the code (getCode) and the region
 * (getName) of each item.
 */
public class SearchListAdapter extends BaseAdapter {
	private final Context context;
	private final List<MainListItem> items;

	public SearchListAdapter(Context context, List<MainListItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// Before the first successful load SearchActivity has no items yet.
		return items == null ? 0 : items.size();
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
			row = LayoutInflater.from(context).inflate(R.layout.base_list_row, parent, false);
		}
		MainListItem item = items.get(position);
		((TextView) row.findViewById(R.id.textViewCode)).setText(item.getCode());
		((TextView) row.findViewById(R.id.textViewName)).setText(item.getName());
		return row;
	}
}
