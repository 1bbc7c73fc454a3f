/*
 * Binds MainListItem entries to list rows that show each item's code and name. The row layout
 * depends on the code given at construction: RUS_POLICE uses police_list_row and every other code
 * uses base_list_row, and both layouts must contain textViewCode and textViewName.
 */
package com.zalvadex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class RegionActivitySearchAdapter extends BaseAdapter 
{
	Context context;
	ArrayList<MainListItem> mItems;
	CodeEnum mCode;
	
	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show on the next
	 * redraw.
	 */
	public RegionActivitySearchAdapter(Context context, ArrayList<MainListItem> items, CodeEnum code) 
	{
		this.context = context;
		mItems = items;
		mCode = code;
	}

	@Override
	public int getCount() 
	{
		return mItems.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		return mItems.get(position);
	}

	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	@Override
	public long getItemId(int position) 
	{
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A recycled row is reused as is; the layout choice depends only on mCode, which is fixed
		// for the adapter, so a recycled row always has the right layout.
		View row = convertView;
		
		if (row == null) 
		{
			if(mCode == CodeEnum.RUS_POLICE)
			{	
				row = LayoutInflater.from(context).inflate(R.layout.police_list_row, null);
			}	
			else
			{
				row = LayoutInflater.from(context).inflate(R.layout.base_list_row, null);
			}
		}
		
		TextView textViewCode = (TextView) row.findViewById(R.id.textViewCode);
		TextView textViewRegion = (TextView) row.findViewById(R.id.textViewName);

		MainListItem item = (MainListItem) getItem(position);
		
		String code = item.getCode();
		String name = item.getName();
		
		textViewCode.setText(code);
		textViewRegion.setText(name);
		
		return row;
		
	}
}
