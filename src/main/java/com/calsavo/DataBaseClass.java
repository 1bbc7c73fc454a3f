/*
 * Wraps DataBaseHelper to read country rows and region names from the bundled database. Each read
 * opens the database first and runs a query against the table named by the code field. When the
 * query fails, the database is recopied from assets before an exception is thrown. Row blobs are
 * decoded as UTF-8, and fillData caches its result in dataMap for later calls on the same
 * instance.
 */
package com.calsavo;

import com.zalvadex.MainListItem;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBaseClass {
	/**
	 * Cache for fillData; it stays null until the first successful read.
	 */
	List <MainListItem> dataMap = null;
	DataBaseHelper myDbHelper;
	
	private Cursor mCursor;
	
	String CODE = "code";
	String NAME = "name";
	
	/**
	 * Table name for queries. Only the two-argument constructor sets it, so with the context-only
	 * constructor it stays null.
	 */
	String code;
	Context context;
	Activity mActivity;
	
	public DataBaseClass(Activity activity, String value_code ) {
		code = value_code;
		mActivity = activity;
		this.context = mActivity;
		myDbHelper = new DataBaseHelper(context);
	}
	
	public DataBaseClass(Context context ) {
		this.context = context;
		myDbHelper = new DataBaseHelper(this.context);		
	}
	
	/**
	 * Looks up rows whose code column matches the given code (lowercased by the helper) and
	 * returns column 2 of the first row as UTF-8. A null cursor means the query failed, so the
	 * database is recopied and an exception is thrown. A read failure, including an empty result,
	 * closes the cursor and returns null.
	 */
	public String getRegionByCode(String code) throws UnsupportedEncodingException
	{
		String strRegion;
		byte[] data;
		openDataBase();
		mCursor = myDbHelper.runQueryRegionByCode(code, this.code);
		if(mCursor==null)
		{
			createDataBaseAnyway();
			throw new UnsupportedEncodingException();
		}
        
		mCursor.moveToFirst();
		
		try{
			data = mCursor.getBlob(2);
	        strRegion = getString(data);
		}
		catch (Exception e){
			e.printStackTrace();
			mCursor.close();
			return null;
		}
        
        mCursor.close();
        
        return strRegion;
	}
	
	private String getString(byte[] data) throws UnsupportedEncodingException
	{
		String outputString = new String(data,"UTF-8");
		return outputString;
	}
	
	/**
	 * Reads from the cursor's current position onward, putting trimmed columns 1 and 2 under the
	 * keys "code" and "name".
	 */
	private ArrayList<HashMap<String, Object>> getDataArrNoOrder(Cursor cursor) throws IOException
	{
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
				
		while(cursor.moveToNext())
        {
			String currentCodes = getString(cursor.getBlob(1)).trim(); //remove spaces
			String currentRegion = getString(cursor.getBlob(2)).trim();
			
            HashMap<String, Object> hm = new HashMap<String, Object>();
            hm.put(CODE, currentCodes);
            hm.put(NAME, currentRegion);
            list.add(hm);
        }
      
        return list;
	}
	
	private ArrayList<HashMap<String, Object>> getDataArrNoOrderBy(Cursor cursor) throws IOException
	{
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
				
		while(cursor.moveToNext())
        {
			int currentCodes = cursor.getInt(1); 
			String currentRegion = getString(cursor.getBlob(2)).trim();
			
            HashMap<String, Object> hm = new HashMap<String, Object>();
            hm.put(CODE, currentCodes);
            hm.put(NAME, currentRegion);
            list.add(hm);
        }
      
        return list;
	}
	
	/**
	 * Joins with a comma; for example, ("11", " 12 ") gives "11,12".
	 */
	private String addCode(String srcCodes, String newCode)
	{
		String result = "";
		String s = newCode.trim();
		
		
		if (srcCodes == "") result+=s;
		if (srcCodes != "") result+=srcCodes + "," + s;
		
		return result;
	}
	
	private List<MainListItem> getDataArr(Cursor cursor) throws IOException
	{
		List<MainListItem> list = new ArrayList<MainListItem>();
				
		while(cursor.moveToNext())
        {
			String curentRegion = getString(cursor.getBlob(2));
			String curentCodes = getString(cursor.getBlob(1));		
			
			list.add(new MainListItem(curentCodes, curentRegion));
        }
      
        return list;
	}
	
	/**
	 * Returns the cached list if there is one. Otherwise it reads every row of the table ordered
	 * by _id into MainListItem objects (code from column 1, name from column 2) and closes the
	 * cursor even if decoding fails.
	 */
	public List<MainListItem> fillData() throws IOException
	{	
		if (myDbHelper == null) myDbHelper = new DataBaseHelper(context);
		
		if (dataMap != null) return dataMap;
		else{
			openDataBase();
			mCursor = myDbHelper.fetchAll(code);
			
			if(mCursor==null)
			{
				createDataBaseAnyway();
				throw new IOException();
			}
			
			try {
				dataMap = getDataArr(mCursor);
			} finally {
				mCursor.close();
			}
	
	        return dataMap;
		}
	}
	
	public void createDataBase()
	{
		try 
 	   {
 		  myDbHelper.createDataBase();
 	   }
 	   catch (IOException ioe) 
 	   {
 		  ioe.toString();
 	   }		
	}
	
	public void createDataBaseAnyway()
	{
		try 
	     {
	        myDbHelper.createDataBaseAnyway();
	     }
	     catch (IOException ioe) 
	     {
	        ioe.toString();
	     }		
	}
	
	public void openDataBase()
	{
		myDbHelper.openDataBase();
	}
	
}
