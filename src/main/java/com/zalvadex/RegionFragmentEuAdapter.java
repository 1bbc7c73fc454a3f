/*
 * Draws MainListItem rows with a plate background, a code, a name in the item's text colour and a
 * pointer icon that can be hidden. getView reuses a recycled row when it gets one and sets every
 * view on it each time, so nothing from an earlier item carries over.
 */
package com.zalvadex;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class RegionFragmentEuAdapter extends BaseAdapter 
{
	protected Context context;
	private List<MainListItem> items;
	/**
	 * These four fields only hold the views of the most recently bound row; getView reassigns them
	 * on each call, so they mean nothing between calls.
	 */
	TextView mTextViewCode = null;
	TextView mTextViewName = null;
	RelativeLayout mRelativeLayoutBack = null;
	ImageView mImagePointer = null;
	
	public RegionFragmentEuAdapter(Context context, List<MainListItem> items) 
	{
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() 
	{
		return items.size();
	}
	
	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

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
			row = LayoutInflater.from(context).inflate(R.layout.eu_main_list_row, null);
		}

		MainListItem item = (MainListItem) getItem(position);
		
		mTextViewCode 			= (TextView) 		row.findViewById(R.id.tvCode);
		mTextViewName 			= (TextView) 		row.findViewById(R.id.tvCountryName);	
		mRelativeLayoutBack 	= (RelativeLayout) 	row.findViewById(R.id.rlPlate);	
		mImagePointer 			= (ImageView) 		row.findViewById(R.id.ivPointer);	
		
		// Only an exact Color.YELLOW value gives the yellow background; any other colour falls
		// back to white.
		if(item.getPlateColor() == Color.YELLOW)
		{	
			mRelativeLayoutBack.setBackgroundResource(R.drawable.eu_list_bgr_yellow);
		}
		else
		{
			mRelativeLayoutBack.setBackgroundResource(R.drawable.eu_list_bgr_white);
		}
		
		// Both branches set visibility because a recycled row may still show the pointer from an
		// earlier item.
		if(item.hasExtra())
		{	
			mImagePointer.setVisibility(View.VISIBLE);
		}
		else
		{	
			mImagePointer.setVisibility(View.GONE);
		}
		
		mTextViewCode.setText(item.getCode());
		// The text colour is set for every item so that a recycled row does not keep the previous
		// item's colour.
		mTextViewName.setTextColor(item.getTextColor());
		mTextViewName.setText(item.getName());
		
		return row;
	}

}
