/*
 * Turns the list of maps loaded by RegionCivilBy into rows of region name and code, inflating
 * by_civil_list_item only when no recycled row is given and then setting both texts on every call.
 */
package com.zalvadex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class RegionCivilByAdapter extends BaseAdapter implements ListAdapter 
{
	Context context;
	ArrayList<HashMap<String, Object>> mDataMap;
	
	/**
	 * The list is kept by reference, not copied.
	 */
	public RegionCivilByAdapter(Context context, ArrayList<HashMap<String, Object>> data) 
	{
		this.context = context;
		mDataMap = data;
	}

	@Override
	public int getCount() 
	{
		return mDataMap.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		return mDataMap.get(position);
	}
	
	/**
	 * Every row reports id 0.
	 */
	@Override
	public long getItemId(int position) 
	{
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View row = convertView;
		
		if (row == null) 
		{
			row = LayoutInflater.from(context).inflate(R.layout.by_civil_list_item, null);
		}
		
		TextView textViewRegion = (TextView) row.findViewById(R.id.textViewRegion);
		TextView textViewCode = (TextView) row.findViewById(R.id.textViewCode);
		
		// The "code" value must be a non-null Integer, or the cast and unboxing throw; it is shown
		// with a dash prefix, so 7 becomes "- 7".
		int pos 	   = (Integer) mDataMap.get(position).get("code");
		String code    = "- " + String.valueOf(pos);
		String region  = (String) mDataMap.get(position).get("name");
		
		textViewRegion.setText(region);
		textViewCode.setText(code);
		
		return row;
	}
}
