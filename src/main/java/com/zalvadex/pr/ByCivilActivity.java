/*
 * Shows a plain list of regions for a single plate kind instead of a code entry pad. The kind
 * comes from the intent extra "code" as a CodeEnum ordinal, and DataBaseClass fills maps whose
 * "name" value ListByCivilAdapter puts into R.id.textRegion in each row. Sizes and margins come
 * from AppVaribles constants scaled by StarterClass.x, so StarterClass is initialised before they
 * are read. A failed load shows a long toast and leaves the list without an adapter.
 */
package com.zalvadex.pr;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvadex.CodeEnum;
import com.zalvadex.DataBaseClass;
import com.zalvadex.R;
import com.zalvadex.adapters.ListByCivilAdapter;
import com.zalvadex.services.RegionAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class ByCivilActivity extends BaseActivity {

	private ArrayList<HashMap<String, Object>> dataMap;
	private ListByCivilAdapter adapter;
	ListView list;
	DataBaseClass DB;
	TextView textTop;
	double x;
	CodeEnum code;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_by_civil);


		StarterClass.Initialize(this);
		x = StarterClass.x;

		code = CodeEnum.values()[this.getIntent().getIntExtra("code", 1)];

		RegionAnalytics analytics = new RegionAnalytics();
		analytics.Init(this, code, false);
		
		DB = new DataBaseClass(this, code);

		list = (ListView) findViewById(R.id.listViewBy);

		list.setCacheColorHint(0);
		list.setDivider(null);
		list.setDividerHeight(10);

		list.setFocusable(false);
		// The list is display-only: rows take neither focus nor clicks.
		list.setClickable(false);

			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) list
					.getLayoutParams();
			params.leftMargin = (int) (AppVaribles.nMainListMarginLeft * x);

		textTop = (TextView) findViewById(R.id.textViewBy);

		// The header is hidden when the orientation flag is false and otherwise sized to scale;
		// its margins below are set in both cases.
		if (!StarterClass.getScreenOrientation())
			textTop.setVisibility(View.GONE);
		else
			textTop.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					(float) (AppVaribles.nByCivilTopTextSize * x));

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) textTop
				.getLayoutParams();

		params1.topMargin = (int) (AppVaribles.nByCivilMargin * x);
		params1.bottomMargin = (int) (AppVaribles.nByCivilMargin * x);

		try {
			// Rows keep the order the database returns, with no sorting applied.
			dataMap = DB.fillDataNoOrderBy();

			String[] from = { "name" };
			int[] to = { R.id.textRegion };

			adapter = new ListByCivilAdapter(this, dataMap,
					R.layout.by_list_base, from, to);

			list.setAdapter(adapter);
		} catch (IOException e) {
			Toast toast = Toast.makeText(this, "Сбой базы данных, перезапустите приложение...", Toast.LENGTH_LONG);
			toast.show();
			e.printStackTrace();
		}

	}

}
