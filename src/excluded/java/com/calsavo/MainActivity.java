/*
 * Shows a searchable list of country entries and opens a search screen for entries that carry
 * extra codes. On creation it prepares the database, runs the rate prompt, then builds the list,
 * the filter box and the banner. Each keystroke rebuilds the full list from MainDataConteiner,
 * filters it by name or code and replaces the adapter. Clearing the box restores the full list.
 */
package com.calsavo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zalvadex.R;
import com.zalvadex.services.RateAppClass;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
	
	ListView 	 mListView;
	EditText     mEditText;
	List<MainListItem> mItems;
	FrameLayout mAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Keeps the keyboard hidden at launch, so the list is visible until the user taps the
		// filter box.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// Database setup runs before initControls, so the database file is in place before
		// anything later reads it.
		new DataBaseClass(this).createDataBase();
		new RateAppClass(this).getRate();
		
		initControls();
	}	
	
	private  List<MainListItem> getItems(){
		
		return new MainDataConteiner(this).getMainList();
	}
	
	/**
	 * Matches the filter as a case-insensitive substring of the name or the code. For example,
	 * "cz" keeps the entry with code "CZ" and any name containing "cz". An empty filter keeps
	 * every entry, since indexOf("") is 0. As a side effect, mItems is first overwritten with the
	 * unfiltered list.
	 */
	private  List<MainListItem> getItems(String filter){	
		mItems = new MainDataConteiner(this).getMainList();
		List<MainListItem> result = new ArrayList<MainListItem>();
		String strCode, strName;
		
		String s = filter.toLowerCase();
		
		int nCount = mItems.size();
		for (int i=0; i<nCount; i++) {
			strCode = mItems.get(i).getCountryCode();
			strName = mItems.get(i).getCountryName();
			strCode = strCode.toLowerCase();
			if ( ((strName.toLowerCase().indexOf(s) != -1) || (strCode.indexOf(s) != -1)) ) {
				
				result.add(mItems.get(i));
			}
		}
		return result;
	}
	
	private void setAdapter(){
		mListView.setAdapter(new MainListAdapter(this, mItems));
	}
	
	private void initControls(){
		/*******************************GOOGLE ANALYTICS*********************************/
		new Analytics().Init(this, "Main_Activity");
		/********************************************************************************/
		
		mItems = getItems();
		mEditText = (EditText) findViewById(R.id.editText1);
		mListView = (ListView) findViewById(R.id.listView1);		
		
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
				
				// onTextChanged has already run by this point, and this reload after clearing
				// brings back the full list.
				if(str.length() == 0){
					mItems = getItems();
					setAdapter();
				}
				
			}
		});
		
		mAd = (FrameLayout)findViewById(R.id.adContainer);
		// The same container is passed in so that the ad listener can make it visible once an ad
		// loads.
		mAd.addView( new AdMediatorClass().getAdBlock(this, mAd));
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MainListItem select =(MainListItem) parent.getItemAtPosition(position);
		
		// Taps on entries without extra codes do nothing. The search screen receives the entry's
		// code and table name as extras.
		if (select.hasExtra())
		{
			Intent i = new Intent(this, SearchActivity.class);
			i.putExtra("code", select.getCountryCode());
			i.putExtra("table_name", select.getTableName());
			
			startActivity(i);
		}	
	}
}
