/*
 * Mutable holder for one country entry: a code, a name, text and plate colors, a flag for extra
 * codes, and a table name. Defaults are empty strings, black text on a white plate, and false.
 * Every field has a plain setter and getter. hasExtra is overloaded: with a boolean it sets the
 * flag, with no argument it reads it.
 */
package com.zalvadex;

import android.graphics.Color;

public class MainListItem
{
	private String mCountryCode = "";
	private String mCountryName = "";
	private int mTextColor = Color.BLACK;
	private int mPlateColor = Color.WHITE;
	private boolean hasCodes = false;
	private String mTableName = "";

	public MainListItem() {
	}

	/**
	 * Sets only code and name; the colors, flag and table name keep their defaults.
	 */
	public MainListItem(String code, String name) {
		mCountryCode 	= code;
		mCountryName 	= name;
	}

	public MainListItem(String code, String name, int text_color, int plate_color, boolean extra, String table_name) {
		mCountryCode 	= code;
		mCountryName 	= name;
		mTextColor 		= text_color;
		mPlateColor 	= plate_color;
		hasCodes 		= extra;
		mTableName 		= table_name;
	}

	public void setCountryCode(String value) {
		this.mCountryCode = value;
	}

	public void setCountryName(String value) {
		this.mCountryName = value;
	}

	public void setTextColor(int value) {
		this.mTextColor = value;
	}

	public void setPlateColor(int value) {
		this.mPlateColor = value;
	}

	public void hasExtra(boolean value) {
		hasCodes = value;
	}

	public void setTableName(String value) {
		this.mTableName = value;
	}

	public String getCode() {
		return this.mCountryCode;
	}

	public String getName() {
		return this.mCountryName;
	}

	public int getTextColor() {
		return this.mTextColor;
	}

	public int getPlateColor() {
		return this.mPlateColor;
	}

	public boolean hasExtra() {
		return this.hasCodes;
	}

	public String getTableName() {
		return this.mTableName;
	}

}
