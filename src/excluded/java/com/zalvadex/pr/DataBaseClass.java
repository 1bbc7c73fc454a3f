/*
 * Reads code and region rows from one country table of the bundled SQLite database into lists of
 * maps keyed "code" and "name". Each public reader maps the CodeEnum in code to a table suffix,
 * opens the database, gets a cursor from DataBaseHelper and drains it with one of the getDataArr
 * converters. fillData groups rows by search key and caches them in dataMap, which
 * fillData(String) then filters in memory. A null cursor makes the reader copy the database file
 * again and throw.
 */
package com.zalvadex.pr;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings({"deprecation", "static-access"})
public class DataBaseClass{
	DataBaseHelper myDbHelper;
	private Cursor mCursor;
	// Holds the last list built by any fill method. Once it is set, fillData() returns it as-is,
	// so an earlier fillDataNoOrder or fillDataNoOrderBy call decides what fillData() returns.
	ArrayList<HashMap<String, Object>> dataMap = null;
	CodeEnum code;
	Activity mActivity;
	Context context;

	public DataBaseClass(Activity activity, CodeEnum enumCode) {
		code = enumCode;
		mActivity = activity;
		context = mActivity;
		myDbHelper = new DataBaseHelper(context);
	}

	// Leaves code null, and getCurrentTable switches on it, so the fill and lookup methods need
	// the other constructor.
	public DataBaseClass(Context context) {
		this.context = context;
		myDbHelper = new DataBaseHelper(this.context);
	}
	
	// Returns the region (column 2) of the row whose code matches strRegCode, decoded as cp1251.
	// With no matching row the cursor is empty, reading its blob throws, and null is returned. A
	// null cursor causes a recopy and an UnsupportedEncodingException.
	public String getRegionByCode(String strRegCode) throws UnsupportedEncodingException{
		String strCountry = getCurrentTable();
		String strRegion;
		
		openDataBase();
		mCursor = myDbHelper.runQueryRegionByCode(strRegCode, strCountry);
		
		if(mCursor==null){
			createDataBaseAnyway();
			throw new UnsupportedEncodingException();
		}
		mCursor.moveToFirst();
		try {
			strRegion = getString(mCursor.getBlob(2));
		} catch (Exception e) {
			e.printStackTrace();
			mCursor.close();
			return null;
		}
		mCursor.close();
		
		return  strRegion;
	}

	private String getString(byte[] bytes) throws UnsupportedEncodingException {
		String value = new String(bytes, "cp1251");
		return value;
	}
	
	private ArrayList<HashMap<String, Object>> getDataArrNoOrder(Cursor cursor)
			throws IOException {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		while (cursor.moveToNext()) {
			String currentCodes = getString(cursor.getBlob(1)).trim();
			String currentRegion = getString(cursor.getBlob(2)).trim();
			HashMap<String, Object> hm = new HashMap<String, Object>();
			hm.put(CODE, currentCodes);
			hm.put(NAME, currentRegion);
			list.add(hm);
		}
		return list;
	}
	
	private ArrayList<HashMap<String, Object>> getDataArrNoOrderBy(Cursor cursor)
			throws IOException {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		while (cursor.moveToNext()) {
			// The code is read as an integer here, so the CODE values in this list are Integer
			// rather than String.
			int currentCodes = cursor.getInt(1);
			String currentRegion = getString(cursor.getBlob(2)).trim();
			HashMap<String, Object> hm = new HashMap<String, Object>();
			hm.put(CODE, currentCodes);
			hm.put(NAME, currentRegion);
			list.add(hm);
		}
		return list;
	}

	// Appends a trimmed code to a comma-separated list. For example, addCode("77", " 99 ") gives
	// "77,99", and an empty first argument gives just "99".
	private String addCode(String srcCodes, String codeText) {
		String result = "";
		codeText = codeText.trim();
		if (srcCodes == "") {
			result += codeText;
		}
		if (srcCodes != "") {
			result += srcCodes + "," + codeText;
		}
		return result;
	}

	// Relies on rows arriving sorted by the search column, which fetchAll orders by. Consecutive
	// rows with equal search merge into one entry whose code joins their codes and whose name is
	// the first row's region. Example: (77, A, a), (99, A, a), (78, B, b) gives [{77,99; A}, {78;
	// B}].
	private ArrayList<HashMap<String, Object>> getDataArr(Cursor cursor)
			throws IOException {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		String curentRegionSrch = "";
		String curentRegion = "";
		String curentCodes = "";

		while (cursor.moveToNext()) {
			getString(cursor.getBlob(3));

			if (curentRegionSrch == "") {//first time
				curentRegionSrch = getString(cursor.getBlob(3));
				curentRegion = getString(cursor.getBlob(2));
			}
			if (curentRegionSrch.equals(getString(cursor.getBlob(3)))) {
				curentCodes = addCode(curentCodes,
						getString(cursor.getBlob(1)));
			} else {
				HashMap<String, Object> hm = new HashMap<String, Object>();
				hm.put(CODE, curentCodes);
				hm.put(NAME, curentRegion);
				list.add(hm);
				curentCodes = "";
				curentRegionSrch = getString(cursor.getBlob(3));
				curentRegion = getString(cursor.getBlob(2));
				curentCodes = addCode(curentCodes,
						getString(cursor.getBlob(1)));
			}
		}
		// Flushes the last group. With an empty cursor this adds one entry with an empty code and
		// name.
		HashMap<String, Object> hm = new HashMap<String, Object>();
		hm.put(CODE, curentCodes);
		hm.put(NAME, curentRegion);
		list.add(hm);

		return list;
	}
	
	String CODE = "code";
	String NAME = "name";

	// Returns every row in table order without grouping and caches it in dataMap. A null cursor is
	// thrown inside the try and so also lands in the catch, which closes any cursor, copies the
	// database again and throws a bare IOException.
	public ArrayList<HashMap<String, Object>> fillDataNoOrder() throws IOException {
		if (myDbHelper == null)
			myDbHelper = new DataBaseHelper(context);
		String str = getCurrentTable();
		openDataBase();
		try{
			mCursor = myDbHelper.fetchAllNoOrder(str);
			if(mCursor==null){
				createDataBaseAnyway();
				throw new IOException();
			}
			dataMap = getDataArrNoOrder(mCursor);
			mCursor.close();
			return dataMap;
		}catch(Exception e){
			if (mCursor != null)
				mCursor.close();
			createDataBaseAnyway();
			throw new IOException();
		}
	}
	
	public ArrayList<HashMap<String, Object>> fillDataNoOrderBy() throws IOException {
		if (myDbHelper == null)
			myDbHelper = new DataBaseHelper(context);
		String str = getCurrentTable();
		openDataBase();
		try{
			mCursor = myDbHelper.fetchAllNoOrder(str);
			if(mCursor==null){
				createDataBaseAnyway();
				throw new IOException();
			}
			dataMap = getDataArrNoOrderBy(mCursor);
			mCursor.close();
			return dataMap;
		}catch(Exception e){
			if (mCursor != null)
				mCursor.close();
			createDataBaseAnyway();
			throw new IOException();
		}
	}

	public ArrayList<HashMap<String, Object>> fillData() throws IOException {
		if (myDbHelper == null)
			myDbHelper = new DataBaseHelper(context);
		if (dataMap != null) {
			return dataMap;
		} else {
			String str = getCurrentTable();
			openDataBase();
			mCursor = myDbHelper.fetchAll(str);
			if(mCursor==null){
				createDataBaseAnyway();
				throw new IOException();
			}
			dataMap = getDataArr(mCursor);
			mCursor.close();
			return dataMap;
		}
	}

	// Fills the cache through fillData() if needed, then returns the cached entries whose name
	// contains data, ignoring case.
	public ArrayList<HashMap<String, Object>> fillData(String data)
			throws IOException {
		if (myDbHelper == null)
			myDbHelper = new DataBaseHelper(context);
		if (dataMap == null) {
			fillData();
		}
		getCurrentTable();
		openDataBase();
		ArrayList<HashMap<String, Object>> result = runQueryCodeByRegion(data);
		return result;
	}

	// Filters dataMap in memory, so dataMap must be non-null. Both sides are lowercased and
	// indexOf matches a substring, so "mos" matches "Moscow".
	private ArrayList<HashMap<String, Object>> runQueryCodeByRegion(String str) {
		ArrayList<HashMap<String, Object>> result = new ArrayList<HashMap<String, Object>>();
		str = str.toLowerCase();
		int nCount = dataMap.size();
		for (int i = 0; i < nCount; i++) {
			String strRegion = (String) dataMap.get(i).get(NAME);

			if (strRegion.toLowerCase().indexOf(str) != -1) {
				result.add(dataMap.get(i));
			}
		}
		return result;
	}

	// Maps the enum to the suffix that the helper prefixes with "codes_". Constants not listed
	// here fall back to "rus_civil".
	private String getCurrentTable() {
		String table;
		switch (code) {
		case RUS_CIVIL:
			table = "rus_civil";
			break;

		case RUS_DIPLOMATIC:
			table = "rus_diplomatic";
			break;

		case RUS_MILITARY:
			table = "rus_military";
			break;

		case RUS_POLICE:
			table = "rus_police";
			break;

		case UA_CIVIL:
			table = "ua_civil";
			break;
			
		case UA_CIVIL_OLD:
			table = "ua_civil_old";
			break;

		case UA_DIPLOMATIC:
			table = "ua_diplomatic";
			break;

		case UA_POLICE:
			table = "ua_police";
			break;

		case KZ_CIVIL:
			table = "kz_civil";
			break;
			
		case KZ_CIVIL_NEW:
			table = "kz_civil_new";
			break;

		case BY_CIVIL:
			table = "by_civil";
			break;

		case BY_DIPLOMATIC:
			table = "by_diplomatic";
			break;

		default:
			table = "rus_civil";
			break;
		}
		return table;
	}

	public void createDataBase() {
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			ioe.toString();
		}
	}
	
	// Overwrites the database file from assets regardless of its state. A failed copy surfaces as
	// an Error thrown by the helper.
	public void createDataBaseAnyway() {
		try {
			myDbHelper.createDataBaseAnyway();
		} catch (IOException ioe) {
			ioe.toString();
		}
	}

	public void openDataBase() {
		myDbHelper.openDataBase();
	}
}
