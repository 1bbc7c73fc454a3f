package com.zalvadex.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout.LayoutParams;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zalvadex.R;
import com.zalvadex.pr.AppVaribles;
import com.zalvadex.pr.StarterClass;

import java.util.List;
import java.util.Map;

/**
 * Rows of the police code list (PoliceActivity): SimpleAdapter binds "code" and "name" into
 * pol_list_base, and the text sizes and margins are the police-list values from AppVaribles scaled
 * by StarterClass.x, as in ListSearchAdapter.
 */
public class ListPoliceAdapter extends SimpleAdapter {

	Context context;
	double x;

	public ListPoliceAdapter(Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
		this.context = context;
		x = StarterClass.x;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.pol_list_base, parent, false);
		}

		TextView textViewCode = (TextView) row.findViewById(R.id.textCode1);
		TextView textViewRegion = (TextView) row.findViewById(R.id.textRegion1);

		textViewCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (AppVaribles.nPoliceListTextSize * x));
		textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (AppVaribles.nPoliceListTextSize * x));
		LayoutParams textViewRegionParam = (LayoutParams) textViewRegion.getLayoutParams();
		textViewRegionParam.topMargin = (int) (AppVaribles.nPoliceListTextMarginTop * x);
		textViewRegionParam.leftMargin = (int) (AppVaribles.nPoliceListTextMarginLeft * x);
		textViewRegionParam.bottomMargin = (int) (AppVaribles.nPoliceListTextMarginBottom * x);

		// SimpleAdapter binds the data into the row given to it.
		return super.getView(position, row, parent);
	}
}
