/*
 * Builds a vertical list screen for one category code inside an Activity. It inflates the layout
 * and sizes the header text and the list from AppVaribles values multiplied by StarterClass.x. It
 * then fills the list from MainListDataConteiner, and on a tap opens the screen that
 * MainListActivitySelector picks for the tapped item's code. Callers take the finished view from
 * getLayout and place it themselves.
 */
package com.zalvadex.pr;

import android.app.Activity;
import android.content.Intent;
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

public class MainListLayout implements AdapterView.OnItemClickListener{
		 
	List<ListItem> listData = null;
	TextView textView;
	ListView listView;
	 
	Activity mActivity = null;
	ListMainAdapter adapter;
	
	LinearLayout layout;
	
	double x;
	CodeEnum enumCode;
	
	/**
	 * The order matters: initLayout must look up listView before setAdapter attaches a listener
	 * and adapter to it, and initListData must fill listData before the adapter is built from it.
	 */
	public MainListLayout(Activity activity, CodeEnum code){
		
		mActivity = activity;
		enumCode = code;
		x = StarterClass.x;
		
		initLayout();
		initListData();
		setAdapter();
	}
	private void initListData(){
		listData = new MainListDataConteiner(mActivity, enumCode).getListData();
	}
	
	private void setAdapter(){
		adapter = new ListMainAdapter(mActivity, listData);
		listView.setOnItemClickListener(this);
		listView.setAdapter(adapter);
	}
	
	private void initLayout(){

		LayoutInflater li = LayoutInflater.from(mActivity);
		// Inflated with no parent, so the root is attached nowhere until a caller adds the view
		// returned by getLayout.
		layout = (LinearLayout)li.inflate(R.layout.main_list_act, null);
		layout.setOrientation(LinearLayout.VERTICAL);
		
		initTextView();
		initList();
	}
	private void initList(){
		LinearLayout.LayoutParams listViewParam;

		// Both dimensions fill the parent, replacing whatever the layout file set for the list.
		listViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);	

		listView = (ListView) layout.findViewById(R.id.mainListView);	
		listView.setDivider(null);
		listView.setDividerHeight(13);
		
		listView.setCacheColorHint(0);//Prog защита от затирания цвета бэкраунда
		// Only the left margin is scaled: for example a margin value of 10 with x of 1.5 gives 15
		// px, and the int cast truncates any fraction.
		listViewParam.leftMargin = (int)(AppVaribles.nMainListMarginLeft * x);
		listView.setLayoutParams(listViewParam);
	}
	
	private void initTextView(){
		LinearLayout.LayoutParams textViewParam;
		textView = (TextView) layout.findViewById(R.id.textTop);		
		
		// When getScreenOrientation returns false the header is set GONE, so it takes no space and
		// its size is never set.
		if (!StarterClass.getScreenOrientation()) 
			textView.setVisibility(View.GONE);	
		else
		{	
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(AppVaribles.nMainListTopTextSize * x));
			
			textViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        textViewParam.height = (int)(AppVaribles.nMainListTopTextH * x); 
	        textView.setLayoutParams(textViewParam);
	        
		}
	}
	
	public ListView getListView(){
		return listView;
	}
	public LinearLayout getLayout(){
		return layout;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

		ListItem localItem = (ListItem)arg0.getItemAtPosition(position);	
		CodeEnum code = localItem.getType();
		// A null intent means the selector has no screen for this code, and the tap is ignored.
		Intent i = new MainListActivitySelector(mActivity, code).getIntent();
		if(i!=null)
			mActivity.startActivity(i);
	}

}
