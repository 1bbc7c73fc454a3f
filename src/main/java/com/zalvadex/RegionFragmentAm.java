/*
 * Shows a hard-coded list of regions with their code ranges, reusing the search screen's layout
 * with its search box hidden. getItems builds the list in code, and RegionFragmentEuAdapter draws
 * the rows. The inherited code field is set to AM right before initAnalytic runs.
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

public class RegionFragmentAm extends BaseMainFragment 
{
	EditText 	mEditText;
	ListView 	mListView;
	List<MainListItem> mItems;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.activity_search_list, container, false);
		
		mItems = getItems();
		mEditText = (EditText)view.findViewById(R.id.editTextSearch);
		// Hidden because this list is fixed and no filter is wired to the box.
		mEditText.setVisibility(View.GONE);
		
		mListView = (ListView)view.findViewById(R.id.listViewData);
		mListView.setAdapter(new RegionFragmentEuAdapter(getActivity(), mItems));
		
		// Assigned only after the adapter is set, just before initAnalytic; the list itself does
		// not use code.
		code = CodeEnum.AM;
		initAnalytic(false); 
		return view;
	}
	
	/**
	 * Returns a new list on each call. Codes are free text, so single numbers, ranges and lists
	 * such as "17, 42, 43" are all plain strings. Neither colour passed is Color.YELLOW, so the Eu
	 * adapter draws every row on its white background.
	 */
	public List<MainListItem> getItems()
	{	
		List<MainListItem> localListArr = new ArrayList<MainListItem>();
		localListArr.add(new MainListItem("61-68", 	"Ереван", 										Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("12, 27-29", 	"Армавирская область", 						Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("14, 45-49", 	"Ширакская область", 							Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("15, 21-24", 	"Арагацотнская область", 						Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("16, 31-35", 	"Гехаркуникская область", 					Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("17, 42, 43", "Котайкская область", 						Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("18, 56", 	"Вайоцдзорская область", 						Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("25-26", 		"Араратская область", 						Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("36-39, 41", 	"Лорийская область", 							Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("51-54", 		"Сюникская область", 							Color.BLACK, Color.WHITE, false, ""));
		localListArr.add(new MainListItem("57-59", 		"Тавушская область", 						Color.BLACK, Color.WHITE, false, ""));
		return localListArr;
	}
}
