/*
 * Lists the database entries for one plate code and filters them as the user types. The code comes
 * as an ordinal in the "code" extra, or RUS_CIVIL's ordinal if the extra is missing, and it picks
 * both the DataBaseClass source and the row layout used by RegionActivitySearchAdapter. getItems
 * fills mItems from the database, with or without a filter string, and setAdapter then builds a
 * fresh adapter over mItems; every call site runs the two in that order. The search box is hidden
 * for KZ_CIVIL and RUS_POLICE.
 */
package com.zalvadex;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import base.BaseActivity;

import java.util.ArrayList;

public class RegionActivitySearch extends BaseActivity 
{
	EditText 	mEditView;
	ListView 	mListView;
	ArrayList<MainListItem> mItems = null;
	DataBaseClass mDataBase = null;
	CodeEnum code;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_list);
		
		GStorage.initActionBar(getSupportActionBar(), this);
		getSupportActionBar().setTitle("Поиск по названию");
		code = CodeEnum.values()[getIntent().getIntExtra("code", CodeEnum.RUS_CIVIL.ordinal())];
		new AnalyticsNew(this).sendScreen(AnalyticsNew.initView(code, true));
		 
		mDataBase = new DataBaseClass(this, code);
		mListView = (ListView)findViewById(R.id.listViewData);
		mEditView = (EditText)findViewById(R.id.editTextSearch);
		
		// The watcher below is still attached for these codes, but a hidden box takes no typing.
		if(code == CodeEnum.KZ_CIVIL || code == CodeEnum.RUS_POLICE)
		{
			mEditView.setVisibility(View.GONE);
		}
		
		getItems();
		setAdapter();
		
		try
		{
			mEditView.addTextChangedListener(new TextWatcher() 
			{
				public void afterTextChanged(Editable s) 
				{
					String text = mEditView.getText().toString(); 
				    
				    // an emptied filter reloads the full list
				    if (text.length() == 0)
				    {
				    	getItems();
						setAdapter();
				    }
				}
	
				public void beforeTextChanged(CharSequence s, int start, int count, int after) 
				{
				}
				// Runs on every edit, also one that empties the box; afterTextChanged then runs
				// and reloads the unfiltered list, so an empty box ends on the full list.
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
					getItems(s.toString());
					setAdapter();
				}
			});
		}
		catch(Exception e)
		{
			e.getMessage();
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{    
		boolean isOk;
	    switch (item.getItemId()) 
	    {
		    case android.R.id.home:
		    {
		    	finish();
		    	isOk = false;
		    	break;
		    }
		    default:
		    {	
		    	isOk = super.onOptionsItemSelected(item);
		    	break;
		    }
	    }
	    return isOk;    
	}
	
	/**
	 * On failure mItems keeps its previous value, which is null on the first load, so setAdapter
	 * then does nothing; only this variant shows a toast.
	 */
	private void getItems()
	{	
		try
		{
			mItems = mDataBase.fillData();
		}
		catch(Exception e)
		{
			Toast toast = Toast.makeText(this, "Сбой базы данных, перезапустите приложение...", Toast.LENGTH_LONG);
			toast.show();
			String err = e.toString();
		}
	}
	
	/**
	 * A failure shows no toast and leaves mItems unchanged, so the list keeps the previous
	 * results.
	 */
	private void getItems(String filter)
	{	
		try
		{
			mItems = mDataBase.fillData(filter);
		}
		catch(Exception e)
		{
			String err = e.toString();
		}
	}
	
	/**
	 * Does nothing while mItems is null, so the list stays empty until a load succeeds.
	 */
	private void setAdapter()
	{
		if(mItems != null)
		{	
			try
			{
				RegionActivitySearchAdapter adapter = new RegionActivitySearchAdapter(this, mItems, code);
				mListView.setAdapter(adapter);
			}
			catch(Exception e)
			{
				e.getMessage();
			}
		}
	}
}
