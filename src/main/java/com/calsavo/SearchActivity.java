/*
 * Shows a searchable list of rows from one database table, whose name and a code arrive as intent
 * extras. onCreate wires the views, loads every row and binds an adapter, and each edit to the
 * search field reloads, filters and rebinds. mItems is the shared state that both getItems methods
 * replace before setAdapter reads it.
 */
package com.calsavo;

import com.zalvadex.MainListItem;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zalvadex.AdMediatorClass;
import com.zalvadex.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends Activity
{
	ListView mListView;
	
	EditText mEditText;
	EditText mCodeLabel;
	
	FrameLayout mAd;
	
	String mCode = "";
	DataBaseClass mDataBase = null;
	String mTableName = "";
	
	List<MainListItem> mItems;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_code);
        
        getWindow().setSoftInputMode(
        	      WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        
        // Order matters: initControls creates mDataBase before getItems uses it, and getItems
        // fills mItems before setAdapter reads it.
        initControls();
        getItems();
        setAdapter();
        		
	}
	
	private void setAdapter()
	{		
		SearchListAdapter adapter = new SearchListAdapter(this, mItems);
		mListView.setAdapter(adapter);
	
	}
	
	private void initControls()
	{
		// The starting intent must carry extras; if getExtras() returns null this throws a
		// NullPointerException.
		mCode = getIntent().getExtras().getString("code");
		mTableName = getIntent().getExtras().getString("table_name");
		
		Analytics analytics = new Analytics();
		analytics.Init(this, mTableName);
		
		mListView=(ListView)findViewById(R.id.listView1);
		
		mCodeLabel = (EditText)findViewById(R.id.editTextCode);
		mCodeLabel.setText(mCode);
		mDataBase = new DataBaseClass(SearchActivity.this, mTableName);
		
		mEditText = (EditText)findViewById(R.id.editText1);
		mEditText.addTextChangedListener(new TextWatcher() 
		{
			
			@Override
			public void afterTextChanged(Editable s)
			{
				String sStr = mEditText.getText().toString();
				// Clearing the field restores the full unfiltered list.
				if(sStr.length() == 0)
				{
					getItems();
					setAdapter();
				}
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) 
			{
				getItems(s.toString());
				setAdapter();
				
			}
			
		});
		
		mAd = (FrameLayout)findViewById(R.id.adContainer);
		//добавляем рекламу
		mAd.addView(new AdMediatorClass().getAdBlock(this, mAd));
	}
	
	private void getItems()
	{
		try
		{
		
			mItems = mDataBase.fillData();	
		}
		catch(Exception ex)
		{
			Toast toast = Toast.makeText(this, "Сбой базы данных, перезапустите приложение...", Toast.LENGTH_LONG);
			toast.show();
			
			ex.toString(); 
		}
	}
	
	private void getItems(String routeNum)
	{
		// Filtering always starts from a fresh full load, so deleting characters widens the
		// results again; for example, typing "ab" keeps a row with code "AB12" because
		// "ab12".indexOf("ab") is 0.
		getItems();
		
		List<MainListItem> items = new ArrayList<MainListItem>();
		String str = routeNum.toLowerCase();
		int nCount = mItems.size();
		for(int i = 0; i < nCount; i++)
		{
			String strRoute = mItems.get(i).getCode().toLowerCase();
			String strEndStop= mItems.get(i).getName();
			// case-insensitive match on either the name or the code
			if(strEndStop.toLowerCase().indexOf(str) != -1 || strRoute.indexOf(str) != -1)
			{
				items.add(mItems.get(i));
			}
		}
		mItems = items;
	}
	
	
	
	

}
