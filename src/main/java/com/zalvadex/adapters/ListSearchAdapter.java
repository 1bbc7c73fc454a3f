/*
 * Builds search result rows whose code block is coloured by the CodeEnum given at construction,
 * while the data itself is bound by SimpleAdapter through the from/to arrays. getView inflates
 * search_list_base or reuses a recycled row, and calls getColor to fill nCurrentBgr and
 * nCurrentTextColor. It then paints the code block and sizes both texts and the region margins
 * from AppVaribles constants multiplied by x, taken once from StarterClass.x. Finally it passes
 * the row to super.getView for binding. Every row of one adapter gets the same colour pair, since
 * code is never reassigned after construction.
 */
package com.zalvadex.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zalvadex.R;
import com.zalvadex.pr.AppVaribles;
import com.zalvadex.CodeEnum;
import com.zalvadex.pr.StarterClass;

import java.util.List;
import java.util.Map;

public class ListSearchAdapter extends SimpleAdapter {
	
	Context context;
	
	CodeEnum code;
	
	double x;
	
	/**
	 * Written by getColor and read right after it in getView; both stay 0 until the first getView
	 * call.
	 */
	int nCurrentBgr;
	int nCurrentTextColor;

	public ListSearchAdapter(Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to, CodeEnum code) {
		super(context, data, resource, from, to);
		this.context = context;
		x = StarterClass.x;
		this.code = code;
	}
	
	private void getColor() {
		
		// A null code throws NullPointerException here, since a switch on an enum reads its
		// ordinal.
		switch (code) {
		case RUS_DIPLOMATIC:
			nCurrentTextColor = Color.WHITE;
			nCurrentBgr = Color.parseColor("#9a0707");
			break;
		case RUS_MILITARY:
			nCurrentTextColor = Color.WHITE;
			nCurrentBgr = Color.parseColor("#0b0b0b");
			break;
		case UA_POLICE:
			nCurrentTextColor = Color.WHITE;
			nCurrentBgr = Color.parseColor("#138ec8");
			break;
		// Uses the same background string as RUS_DIPLOMATIC.
		case BY_DIPLOMATIC:
			nCurrentTextColor = Color.WHITE;
			nCurrentBgr = Color.parseColor("#9a0707");
			break;
		// Any other CodeEnum value gets black text on the default background.
		default:
			nCurrentTextColor = Color.BLACK;
			nCurrentBgr = Color.parseColor("#e7e7e7");
			break;
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View row = convertView;

		if (row == null){
			row = LayoutInflater.from(context).inflate(R.layout.search_list_base, null); 
		}
		
		TextView textViewCode   = (TextView) row.findViewById(R.id.textCode1);
		TextView textViewRegion = (TextView) row.findViewById(R.id.textRegion1);
		LinearLayout layCode = (LinearLayout) row.findViewById(R.id.LinearLayoutCode);
		
		getColor();
		layCode.setBackgroundColor(nCurrentBgr);
		textViewCode.setTextColor(nCurrentTextColor);
		
		textViewCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (AppVaribles.nPoliceListTextSize * x));
		textViewRegion.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (AppVaribles.nPoliceListTextSize * x));
		// The cast requires the region text's parent in search_list_base to be a LinearLayout.
		LayoutParams textViewRegionParam = (LayoutParams) textViewRegion.getLayoutParams();
		textViewRegionParam.topMargin = (int)(AppVaribles.nPoliceListTextMarginTop * x);
		textViewRegionParam.leftMargin = (int)(AppVaribles.nPoliceListTextMarginLeft * x);
		textViewRegionParam.bottomMargin = (int)(AppVaribles.nPoliceListTextMarginBottom * x);
		
		// The code and region text values come from this binding; only colours and sizes are set
		// above.
		return super.getView(position, row, parent);
	}
	
}
