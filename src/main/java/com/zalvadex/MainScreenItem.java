/*
 * One entry on the main screen, created by one of three constructors: a category entry with a
 * CodeEnum, a recommended-app entry with a package name, or a group header with text only.
 * MainActivityAdapter relies on isGroup, an image id of 0 and a non-null package name to choose
 * how each row is drawn.
 */
package com.zalvadex;

public class MainScreenItem
{
	private int mImgId;
	private int mGroup;
	private String mText;
	private String mPacketName = null;
	private boolean isGroup = false;
	private CodeEnum mEnum = null;

	public MainScreenItem(int img_id, String text, CodeEnum list_enum) {
		mImgId = img_id;
		mText = text;
		isGroup = false;
		mPacketName = null;
		mEnum = list_enum;
	}

	/**
	 * mEnum stays null here, so getCategoryEnum returns null for recommended entries.
	 */
	public MainScreenItem(int img_id, String text, String packet_name) {
		mImgId = img_id;
		mText = text;
		isGroup = false;
		mPacketName = packet_name;
	}

	/**
	 * Header entries have image 0, no package name and a null category.
	 */
	public MainScreenItem(String text) {
		mImgId = 0;
		mText = text;
		isGroup = true;
		mPacketName = null;
	}

	public CodeEnum getCategoryEnum() {
		return mEnum;
	}

	public boolean isGroup() {
		return isGroup;
	}

	public void setItemText(String value) {
		this.mText = value;
	}

	public void setImgId(int value) {
		this.mImgId = value;
	}

	public String getItemText() {
		return this.mText;
	}

	public int getImgId() {
		return this.mImgId;
	}

	public int getGroup() {
		return this.mGroup;
	}

	public String getPacketName() {
		return mPacketName;
	}
}
