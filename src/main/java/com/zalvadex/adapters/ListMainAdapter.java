/*
 * Supplies rows for a list of ListItem objects, each showing a plate image, a coloured name and a
 * pointer image on a background taken from the item. getView inflates main_list_row or reuses the
 * recycled row. It then resets every image, text value, colour and size from the item and from
 * AppVaribles constants multiplied by x, which the constructor copies once from StarterClass.x.
 * Because each call sets all of these, a recycled row keeps nothing from the item it showed
 * before.
 */
package com.zalvadex.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.zalvadex.R;
import com.zalvadex.pr.AppVaribles;
import com.zalvadex.ListItem;
import com.zalvadex.pr.StarterClass;

import java.util.List;

public class ListMainAdapter extends BaseAdapter implements ListAdapter{
	
	/**
	 * Held by reference; getCount, getItem and getItemId read it on each call.
	 */
	private List<ListItem> items;
	
	/**
	 * Overwritten on every getView call with the views of the row being built, so they only point
	 * to the last row bound.
	 */
	private ImageView picPlate, picPointer;
	
	private TextView listTextName, textTop;

	private Context context;
	
	private double x;

	public ListMainAdapter(Context context, List<ListItem> items) {
		this.context = context;
		this.items = items;
		x = StarterClass.x;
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
		// Uses the item's own id rather than its position, so a row's id follows its item.
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.main_list_row,
					null);
		}

		listTextName = (TextView) row.findViewById(R.id.textViewName);
		picPlate = (ImageView) row.findViewById(R.id.imagePlate);
		picPointer = (ImageView) row.findViewById(R.id.imagePointer);

		ListItem item = (ListItem) getItem(position);
		// These casts require the views' parent in main_list_row to be a RelativeLayout.
		LayoutParams imgPlateParam = (LayoutParams) picPlate.getLayoutParams();
		picPlate.setImageResource(item.getImgPlateId());
		imgPlateParam.height = (int) (AppVaribles.nMainListPlateH * x);
		imgPlateParam.width  = (int) (AppVaribles.nMainListPlateW * x);
		imgPlateParam.rightMargin =(int) (AppVaribles.nMainListImgMarginRight * x);
		
		
		LayoutParams listNameParam = (LayoutParams) listTextName.getLayoutParams();
		
		listTextName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (AppVaribles.nMainListTextSize * x));
		listTextName.setTextColor(item.getColorTxt());
		listTextName.setText(item.getName());
		listNameParam.height = (int) (AppVaribles.nMainListHeight * x);
		listNameParam.leftMargin = (int) (AppVaribles.nMainListTextMarginLeft * x);
		
		
		LayoutParams picPointerParam = (LayoutParams) picPointer.getLayoutParams();
		picPointerParam.height  = (int) (AppVaribles.nMainListPointerH * x);
		picPointerParam.width  = (int) (AppVaribles.nMainListPointerW * x);
		picPointerParam.rightMargin = (int) (AppVaribles.nMainListPointerMarginRight * x);
		picPointer.setImageResource(R.drawable.pointer);
		
		// getColorBgr must return a drawable or colour resource id, since it goes to
		// setBackgroundResource, whereas getColorTxt is passed to setTextColor as a colour value.
		row.setBackgroundResource(item.getColorBgr());

		return row;
	}
}
