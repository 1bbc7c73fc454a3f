/*
 * Holds the display data of one list entry: an image id and text, plus either a category code, a
 * package name or, for a group entry, neither. Only the first constructor sets the category, so
 * entries made by the other two return null from getCategoryEnum.
 */
package com.zalvadex.pr;

public class MainScreenItem {

	private String mText;
	private int mImgId;
	private int mGroup;
	
	private String mPacketName = null;
	
	private boolean isGroup = false;
	private CodeEnum mEnum = null;
	
	public MainScreenItem(int img_id, String text, CodeEnum list_enum){
		mImgId = img_id;
		mText = text;
		isGroup = false;
		mPacketName = null;
		mEnum = list_enum;
	}
	
	public MainScreenItem(int img_id, String text, String packet_name){
		mImgId = img_id;
		mText = text;
		isGroup = false;
		mPacketName = packet_name;
	}
		
	public MainScreenItem(String text){
		mImgId=0;
		mText = text;
		isGroup = true;
		mPacketName = null;
	}
	
	public CodeEnum getCategoryEnum(){
		return mEnum;
	}
	public boolean isGroup(){
		return isGroup;
	}

	public void setItemText(String value){
		mText = value;
	}
	
	public void setImgId(int value){
		mImgId = value;
	}
	public String getItemText(){
		return mText;
	}
	public int getImgId(){
		return mImgId;
	}
	public int getGroup(){
		return mGroup;
	}
	
	public String getPacketName(){
		return mPacketName;
	}
}
