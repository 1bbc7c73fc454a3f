/*
 * Searches the entries for one CodeEnum: it shows the full list from DataBaseClass at start, and
 * on every text change queries again with the typed text and rebuilds the adapter. Before display,
 * toMaps merges each run of rows with the same name into one entry.
 */
package com.zalvadex.pr;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.zalvadex.CodeEnum;
import com.zalvadex.DataBaseClass;
import com.zalvadex.MainListItem;
import com.zalvadex.R;
import com.zalvadex.adapters.ListSearchAdapter;
import com.zalvadex.services.RegionAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchClass extends Activity {
	
	private static final int URL_LOADER = 0;
	
	CodeEnum code;
	
	
	String CODE = "code";
	String NAME = "name";

	EditText mEdit;   
	ListView mListView;
	
	 DataBaseClass mDataBase = null; 
	  
	 /**
	  * Holds the last successful query result; a failed query keeps the previous value, and null
	  * means nothing has loaded yet.
	  */
	 ArrayList< HashMap < String , Object > > Items = null;
	/******Стандартный метод********/
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.search);
	
	code = CodeEnum.values()[getIntent().getIntExtra("code", 1)];
	new RegionAnalytics().Init(this, code, true);
	
	mDataBase = new DataBaseClass(this,  code);
 
	mListView =  (ListView) findViewById(R.id.mainListView);
		
	mEdit = (EditText)findViewById(R.id.editText1);

	getItems();
	setAdapter();
 
	try
	{  
		mEdit.addTextChangedListener(new TextWatcher() {

			  public void afterTextChanged(Editable s) {
			      
				  	String af = mEdit.getText().toString();  
				   
				    // When the field is cleared, onTextChanged has already queried with the empty
				    // string; this then replaces the result with that of fillData() without an
				    // argument.
				    if(af.length()==0)
				    {
				    	getItems();
				    	setAdapter();
		    	 
				    }			    
			   }

			  public void beforeTextChanged(CharSequence s, int start,
			      int count, int after) {

			   }

			  public void onTextChanged(CharSequence s, int start, int before,
			      int count)   {
				 
				// Each change reruns the query with the whole current text and builds a new
				// adapter instead of filtering the old one.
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
	
	private void getItems()
	{
		try
		{
			Items = toMaps(mDataBase.fillData()); 
		}
		catch(Exception e)
		{
		      // Only the full load reports a failure; a failed filtered query in getItems(String)
		      // is silent and leaves Items unchanged.
		      Toast toast = Toast.makeText(this, 
					        	      "Сбой базы данных, перезапустите приложение...",
					        	      Toast.LENGTH_LONG);
			 toast.show();
			 e.toString();
		}
	}
	private void getItems(String paramStr)
	{
		 try{
			
				Items = toMaps(mDataBase.fillData(paramStr));
			}
			catch(Exception e)
			{
				e.toString();
			}

	}
	/**
	 * com.zalvadex.DataBaseClass gives one row per code; the list shows one row per region with its
	 * codes comma-joined, so consecutive rows of the same region are joined here.
	 */
	private ArrayList<HashMap<String, Object>> toMaps(ArrayList<MainListItem> rows)
	{
		ArrayList<HashMap<String, Object>> maps = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> last = null;
		// Only a run of equal names is merged: rows (01, A), (02, A), (03, B), (04, A) give three
		// entries, 01,02 for A, 03 for B and 04 for A.
		for (MainListItem row : rows) {
			if (last != null && row.getName().equals(last.get(NAME))) {
				// After a merge the code value is a String built by concatenation.
				last.put(CODE, last.get(CODE) + "," + row.getCode());
				continue;
			}
			last = new HashMap<String, Object>();
			last.put(CODE, row.getCode());
			last.put(NAME, row.getName());
			maps.add(last);
		}
		return maps;
	}

	//Prog установка адаптера;
	private void setAdapter()
	{
		// While Items is still null nothing is set, so the list keeps its current adapter.
		if(Items!=null)
		{
			  try
			  {	
				  ListSearchAdapter adapter = 
					  new ListSearchAdapter(this,  Items, R.layout.search_list_base,
						  new String[] { CODE, NAME }, new int[]{R.id.textCode1,R.id.textRegion1 }, code);
				  			  
				 mListView.setAdapter(adapter);
			  }
			  catch(Exception e)
			  {
				  e.getMessage();
			  }
		}
	}

}
