/*
 * Does the same job as the Activity-based list layout but is hosted by a Fragment. It builds the
 * category list view, fills it from MainListDataConteiner without passing a context, and on a tap
 * starts the screen chosen by MainListActivitySelector through the fragment. Every framework call
 * that needs a context goes through getActivity(), so the fragment must be attached when this is
 * constructed, as it is when PlanetFragment builds it in onCreateView.
 */
package com.zalvadex.pr;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvadex.CodeEnum;
import com.zalvadex.ListItem;
import com.zalvadex.R;
import com.zalvadex.adapters.ListMainAdapter;

import java.util.List;

public class MainListLayout2 implements AdapterView.OnItemClickListener {

	List<ListItem> listData = null;
	TextView textView;
	ListView listView;

	Fragment mActivity;
	ListMainAdapter adapter;

	LinearLayout layout;

	double x;
	CodeEnum enumCode;

	/**
	 * initLayout must find listView before setAdapter uses it, and initListData must fill listData
	 * before the adapter is created from it.
	 */
	public MainListLayout2(Fragment fragment, CodeEnum code) {

		mActivity = fragment;
		enumCode = code;
		x = StarterClass.x;

		initLayout();
		initListData();
		setAdapter();
	}

	private void initListData() {
		listData = new MainListDataConteiner(enumCode).getListData();
	}

	private void setAdapter() {
		adapter = new ListMainAdapter(mActivity.getActivity(), listData);
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
	}

	private void initLayout() {

		// getActivity() supplies the context; it is null if the fragment is not attached, which
		// would fail here.
		LayoutInflater li = LayoutInflater.from(mActivity.getActivity());
		layout = (LinearLayout) li.inflate(R.layout.main_list_act,
				null);
		layout.setOrientation(LinearLayout.VERTICAL);

		initTextView();
		initList();
	}

	private void initList() {
		LinearLayout.LayoutParams listViewParam;

		listViewParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);

		listView = (ListView) layout.findViewById(R.id.mainListView);
		listView.setDivider(null);
		listView.setDividerHeight(13);

		listView.setCacheColorHint(0);// Prog защита от затирания цвета бэкраунда
		// The left margin is the AppVaribles value times x, truncated: a value of 10 with x of 1.5
		// gives 15 px.
		listViewParam.leftMargin = (int) (AppVaribles.nMainListMarginLeft * x);
		listView.setLayoutParams(listViewParam);
	}

	private void initTextView() {
		LinearLayout.LayoutParams textViewParam;
		textView = (TextView) layout.findViewById(R.id.textTop);

		// A false result from getScreenOrientation hides the header entirely, so its text size and
		// height are only applied in the other case.
		if (!StarterClass.getScreenOrientation())
			textView.setVisibility(View.GONE);
		else {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					(float) (AppVaribles.nMainListTopTextSize * x));

			textViewParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			textViewParam.height = (int) (AppVaribles.nMainListTopTextH * x);
			textView.setLayoutParams(textViewParam);

		}
	}

	public ListView getListView() {
		return listView;
	}

	public LinearLayout getLayout() {
		return layout;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		ListItem localItem = (ListItem) arg0.getItemAtPosition(position);
		CodeEnum code = localItem.getType();
		// The selector gets the host activity as its context, while the launch itself goes through
		// the fragment's own startActivity.
		Intent i = new MainListActivitySelector(mActivity.getActivity(), code)
				.getIntent();

		// With no intent for this code the tap does nothing.
		if (i != null)
			mActivity.startActivity(i);
	}

}
