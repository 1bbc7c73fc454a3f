/*
 * Shows the BY_CIVIL region list in database order. onCreate loads rows with fillDataNoOrderBy as
 * maps that RegionCivilByAdapter reads by their "code" and "name" keys, and hands the list to that
 * adapter. If loading throws IOException, a long toast is shown and the list gets no adapter.
 */
package com.zalvadex;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

// страница беларусских грамданских номеров
public class RegionCivilBy extends BaseActivity
{
	ListView mListView;
	DataBaseClass mDataBaseClass;
	private ArrayList<HashMap<String, Object>> mDataMap;
	private RegionCivilByAdapter mAdapter;
	CodeEnum code;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_region_civil_by);
		
		GStorage.initActionBar(getSupportActionBar(), this);
		getSupportActionBar().setTitle("Гражданские номера");
		// Fixed here instead of read from the intent; it drives both the analytics screen name and
		// the database source.
		code = CodeEnum.BY_CIVIL;
		new AnalyticsNew(this).sendScreen(AnalyticsNew.initView(code, false));
		
		mDataBaseClass = new DataBaseClass(this, code);
		mListView = (ListView)findViewById(R.id.listViewCivilBy);
		
		try
		{	
			mDataMap = mDataBaseClass.fillDataNoOrderBy();
			mAdapter = new RegionCivilByAdapter(this, mDataMap);
			mListView.setAdapter(mAdapter);
		}
		catch (IOException e) 
		{
			Toast toast = Toast.makeText(this, "Сбой базы данных, перезапустите приложение...", Toast.LENGTH_LONG);
			toast.show();
			e.printStackTrace();
		}
	}
	
	/**
	 * The home (up) item closes the screen and returns false; everything else is delegated to the
	 * superclass.
	 */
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
}
