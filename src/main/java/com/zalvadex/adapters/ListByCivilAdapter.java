/*
 * Builds list rows that pair a number image with region text. Each row is inflated from
 * by_list_base or taken from the recycled view. Its image is chosen by the row map's "code" entry,
 * and the image and text are sized by AppVaribles constants multiplied by x. The row is then
 * handed to SimpleAdapter, which fills in the from/to bindings. x is read once from StarterClass.x
 * in the constructor, so a later change to that static does not reach an adapter that already
 * exists.
 */
package com.zalvadex.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zalvadex.R;
import com.zalvadex.pr.AppVaribles;
import com.zalvadex.pr.StarterClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListByCivilAdapter extends SimpleAdapter {
	Context context;
	
	ArrayList<HashMap<String, Object>> dataMap;
	
	/**
	 * Indexed by the row's "code" value: code 3 selects R.drawable.num_by3, and only codes 0 to 7
	 * have an entry.
	 */
	int[] imgId = {R.drawable.num_by0, 
			R.drawable.num_by1,
			R.drawable.num_by2,
			R.drawable.num_by3,
			R.drawable.num_by4,
			R.drawable.num_by5,
			R.drawable.num_by6,
			R.drawable.num_by7};
	
	double x;
	
	public ListByCivilAdapter(Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.context = context;
		x = StarterClass.x;
		
		// The cast checks only that data is an ArrayList, so a caller passing another List type
		// gets a ClassCastException here.
		dataMap = (ArrayList<HashMap<String, Object>>) data;
	}
	
	private int getImgId(int pos){
		// A pos outside 0..7 throws ArrayIndexOutOfBoundsException.
		return imgId[pos];
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.by_list_base,
					null);
		}

		ImageView imageViewCode = (ImageView) row.findViewById(R.id.imageViewBy);
        TextView textViewRegion = (TextView) row.findViewById(R.id.textRegion);
		
        // The "code" entry must be a non-null Integer; a missing key unboxes null and throws
        // NullPointerException.
        int pos = (Integer) dataMap.get(position).get("code");
        
        imageViewCode.setImageResource(getImgId(pos));
        // The cast requires the image's parent in by_list_base to be a LinearLayout; the width and
        // height are then changed on the view's own parameter object.
        LayoutParams imageViewCodeParam = (LayoutParams) imageViewCode.getLayoutParams();
        imageViewCodeParam.height = (int) (AppVaribles.nByPicSizeH * x);
        imageViewCodeParam.width  = (int) (AppVaribles.nByPicSizeW * x);
        
        textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (AppVaribles.nPoliceListTextSize * x));
        LayoutParams textViewRegionParam = (LayoutParams) textViewRegion.getLayoutParams();
        textViewRegionParam.topMargin = (int)(AppVaribles.nPoliceListTextMarginTop * x);
        textViewRegionParam.leftMargin = (int)(AppVaribles.nPoliceListTextMarginLeft * x);
        textViewRegionParam.bottomMargin = (int)(AppVaribles.nPoliceListTextMarginBottom * x);
		
		// SimpleAdapter reuses the non-null row passed in and binds the from/to columns onto it,
		// so the sizing set above is kept.
		return super.getView(position, row, parent);
	}

}
