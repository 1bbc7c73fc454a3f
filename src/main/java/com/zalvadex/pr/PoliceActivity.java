/*
 * Shows the entries for one CodeEnum, passed as an ordinal in the "code" intent extra, as a list
 * filled by DataBaseClass.fillDataNoOrder with code and name columns bound to two text views. A
 * database read failure leaves the list without an adapter and shows a toast.
 */
package com.zalvadex.pr;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvadex.CodeEnum;
import com.zalvadex.DataBaseClass;
import com.zalvadex.R;
import com.zalvadex.adapters.ListPoliceAdapter;
import com.zalvadex.services.RegionAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class PoliceActivity extends BaseActivity{
	private ListPoliceAdapter adapter;
	private ArrayList<HashMap<String, Object>> dataMap;
	DataBaseClass DB;
	
	TextView textTop;
	ListView list;
	double x;
	
	CodeEnum code;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_police);
		// Initialize runs before StarterClass.x is read on the next line.
		StarterClass.Initialize(this);
		x = StarterClass.x;
		// A missing extra defaults to ordinal 1; an ordinal outside CodeEnum.values() throws.
		code = CodeEnum.values()[getIntent().getIntExtra("code", 1)];
		
		new RegionAnalytics().Init(this, code, false);
		
		DB = new DataBaseClass(this, code);
		list = (ListView) findViewById(R.id.listViewPolice);
		list.setCacheColorHint(0);//Prog защита от затирания цвета бэкраунда
		
		list.setDividerHeight(1);
		// The list's existing params are edited in place without setLayoutParams, and the new
		// margin is applied at the first layout pass; the cast needs the list's parent to be a
		// LinearLayout.
		LinearLayout.LayoutParams listParam = (LinearLayout.LayoutParams)list.getLayoutParams();
		listParam.leftMargin = (int)(AppVaribles.nMainListMarginLeft * x);	

		try
		{
			
			dataMap = DB.fillDataNoOrder();
		
			// These keys must match the map keys fillDataNoOrder produces, and they pair in order
			// with the two view ids below.
			String[] from = new String[] { "code", "name" };		

			adapter = new ListPoliceAdapter(this, dataMap, R.layout.pol_list_base,
			    from, new int[] { R.id.textCode1, R.id.textRegion1 }); 
			
			list.setAdapter(adapter);
					
		}
		catch(IOException e){
			
		      Toast toast = Toast.makeText(this, 
		        	      "Сбой базы данных, перезапустите приложение...",
		        	      Toast.LENGTH_LONG);
		        	    toast.show();
			e.printStackTrace();
		}
		
	
	} 
}
