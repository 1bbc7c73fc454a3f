/*
 * Shows a fixed list of letter codes paired with Russian-language region names in a list view,
 * with the search field hidden. onCreateView inflates the shared search-list layout, builds the
 * entries with getItems and hands them to a RegionFragmentEuAdapter. It then sets the inherited
 * code field to CodeEnum.KG before calling initAnalytic(false).
 */
package com.zalvadex;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import base.BaseMainFragment;

import java.util.ArrayList;
import java.util.List;

public class RegionFragmentKg extends BaseMainFragment {

	EditText mEditText;
	ListView mListView;
	List<MainListItem> mItems = null;

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.activity_search_list, container,
				false);

		// Built before the adapter so the adapter gets the filled list; each getItems call returns
		// a new list.
		mItems = getItems();

		mEditText = (EditText) rootView.findViewById(R.id.editTextSearch);
		// The layout's text field is hidden, so this screen offers no filtering.
		mEditText.setVisibility(View.GONE);

		mListView = (ListView) rootView.findViewById(R.id.listViewData);
		mListView.setAdapter(new RegionFragmentEuAdapter(getActivity(),
				mItems));
		
		// The inherited code field is set before initAnalytic is called.
		code = CodeEnum.KG;
		initAnalytic(false);

		return rootView;
	}

	/**
	 * Returns nine entries in display order; a code can group several letters in one
	 * comma-separated string, such as "B,E,F" for Бишкек. Every entry uses black and white
	 * colours, false and an empty string.
	 */
	public List<MainListItem> getItems() {

		List<MainListItem> items = new ArrayList<MainListItem>();

		items.add(new MainListItem(
				"A",
				"Баткенская область",
				Color.BLACK, Color.WHITE,
				false, ""));

		items.add(new MainListItem("B,E,F", "Бишкек", Color.BLACK,
				Color.WHITE, false, ""));

		items.add(new MainListItem(
				"D",
				"Джалабадская область",
				Color.BLACK, Color.WHITE,
				false, ""));

		items.add(new MainListItem(
				"I",
				"Иссык-Кульская область",
				Color.BLACK, Color.WHITE,
				false, ""));

		items.add(new MainListItem(
				"N", "Нарынская область",
				Color.BLACK, Color.WHITE,
				false, ""));

		items.add(new MainListItem("O", "Ош", Color.BLACK,
				Color.WHITE, false, ""));

		items.add(new MainListItem(
				"Z", "Ошская область",
				Color.BLACK, Color.WHITE,
				false, ""));

		items.add(new MainListItem(
				"T", "Таласская область",
				Color.BLACK, Color.WHITE,
				false, ""));

		items.add(new MainListItem(
				"C,S", "Чуйская область",
				Color.BLACK, Color.WHITE,
				false, ""));

		return items;
	}

}
