/*
 * Builds the country list screen as an inflated layout for a fragment instead of an activity. The
 * constructor inflates the layout and wires the filter box and list, and the host then takes the
 * result through getLayout. Filtering and taps follow the same rules as MainActivity. Here,
 * though, rows use RegionFragmentEuAdapter, and the ad container is only looked up, never filled.
 */
package com.calsavo;

import com.zalvadex.MainListItem;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zalvadex.R;
import com.zalvadex.RegionFragmentEuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Temp MainActivity as View 
 */
public class MainActivityView implements AdapterView.OnItemClickListener {
	Fragment activity;
	
	private LinearLayout mainLayout;
	ListView 	 mListView;
	EditText     mEditText;
	List<MainListItem> mItems;
	FrameLayout mAd;
	
	/**
	 * The fragment must already be attached, since initControls relies on getActivity() for
	 * inflation, analytics and data.
	 */
	public MainActivityView(Fragment activity){
		this.activity = activity;
		
		initControls();
	}	
	
	private  List<MainListItem> getItems(){
		
		return new MainDataConteiner(activity.getActivity()).getMainList();
	}
	
	/**
	 * Keeps items whose lowercased name or code contains the lowercased filter; for example, "sl"
	 * keeps the item with code "SLO". mItems is reset to the full list before filtering.
	 */
	private  List<MainListItem> getItems(String filter){	
		mItems = new MainDataConteiner(activity.getActivity()).getMainList();
		List<MainListItem> result = new ArrayList<MainListItem>();
		String strCode, strName;
		
		String s = filter.toLowerCase();
		
		int nCount = mItems.size();
		for (int i=0; i<nCount; i++) {
			strCode = mItems.get(i).getCode();
			strName = mItems.get(i).getName();
			strCode = strCode.toLowerCase();
			if ( ((strName.toLowerCase().indexOf(s) != -1) || (strCode.indexOf(s) != -1)) ) {
				
				result.add(mItems.get(i));
			}
		}
		return result;
	}
	
	private void setAdapter(){
		mListView.setAdapter(new RegionFragmentEuAdapter(activity.getActivity(), mItems));
	}
	
	private void initControls(){
		// Inflated with no parent, so the host decides where the returned layout is attached and
		// with which layout params.
		mainLayout = (LinearLayout)LayoutInflater.from(activity.getActivity()).inflate(R.layout.activity_main_list, null);
		
		new Analytics().Init(activity.getActivity(), "Main_Activity_EU");
		
		mItems = getItems();
		mEditText = (EditText) mainLayout.findViewById(R.id.editText1);
		mListView = (ListView) mainLayout.findViewById(R.id.listView1);		
		
		setAdapter();
		
		mListView.setDivider(null);		
		mListView.setDividerHeight(15);
		mListView.setCacheColorHint(Color.TRANSPARENT);// bg color when touch
		mListView.setSelector(R.drawable.eu_list_bgr_blue); 
		mListView.setOnItemClickListener(this);
		
		mEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				mItems = getItems(s.toString());
				setAdapter();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				String str = mEditText.getText().toString();
				
				// Reloads the full list once the box becomes empty, after onTextChanged has
				// already applied the filter.
				if(str.length() == 0){
					mItems = getItems();
					setAdapter();
				}
				
			}
		});
		
		mAd = (FrameLayout)mainLayout.findViewById(R.id.adContainer);
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MainListItem select =(MainListItem) parent.getItemAtPosition(position);
		
		if (select.hasExtra())
		{
			Intent i = new Intent(activity.getActivity(), SearchActivity.class);
			i.putExtra("code", select.getCode());
			i.putExtra("table_name", select.getTableName());
			
			// Starts through the fragment, which needs it to still be attached to its activity.
			activity.startActivity(i);
		}	
	}
	
	public LinearLayout getLayout(){
		return mainLayout;
	}
}
