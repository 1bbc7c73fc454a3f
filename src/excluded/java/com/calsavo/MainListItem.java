/*
 * Holds one list row: a code, a display name, text and plate colours, a flag for whether extra
 * codes exist, and the table that holds them. Defaults are empty strings, black text on a white
 * plate and no extra codes. The two shorter constructors therefore give a row whose taps the list
 * screens ignore.
 */
package com.calsavo;

import android.graphics.Color;

public class MainListItem {
	
	private String mCountryCode = "";
	private String mCountryName = "";
	private int    mTextColor = Color.BLACK;
	private int	   mPlateColor = Color.WHITE;
	private boolean hasCodes = false;
	private String mTableName = "";
	
	public MainListItem() {
	}
	
	public MainListItem(String code, String country) {
		mCountryCode = code;
		mCountryName = country;
	}
	
	public MainListItem(String code, String name, int text_color, int plate_color, boolean extra, String table_name) {
		mCountryCode = code;
		mCountryName = name;	
		mTextColor = text_color;
		mPlateColor = plate_color;
		hasCodes = extra;
		mTableName = table_name;
		
	}
	
	// setters
	public void setCountryCode( String value ){ mCountryCode = value;}
	public void setCountryName( String value ){ mCountryName = value;}
	public void setTextColor(   int value    ){ mTextColor   = value;}
	public void setPlateColor(  int value    ){ mPlateColor  = value;}
	/**
	 * Setter for the extra-codes flag, sharing its name with the no-argument hasExtra getter.
	 */
	public void hasExtra( boolean value      ){ hasCodes 	 = value;}
	public void setTableName( String value   ){ mTableName 	 = value;}
	
	
	// getters
	public String getCountryCode() { return mCountryCode; }
	public String getCountryName() { return mCountryName; }
	public int    getTextColor()   { return mTextColor; }
	public int    getPlateColor()  { return mPlateColor; }
	public boolean hasExtra()      { return hasCodes; }
	public String getTableName()   { return mTableName; }
}
