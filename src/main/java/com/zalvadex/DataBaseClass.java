/*
 * Reads code and region rows through DataBaseHelper from the SQLite table that the CodeEnum
 * selects, and decodes the blob columns as cp1251 text. Each read first picks the table suffix,
 * then reopens the database with openDataBase, then queries. The order matters because the helper
 * queries the handle that openDataBase sets. If a query returns a null cursor, the bundled
 * database is copied again with createDataBaseAnyway and an exception is thrown. The list ordered
 * by the search column is kept in dataMap2, and text searches filter that list in memory.
 */
package com.zalvadex;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

public class DataBaseClass {
	ArrayList<HashMap<String, Object>> dataMap = null;
	ArrayList<MainListItem> dataMap2 = null;
	String CODE = "code";
	String NAME = "name";

	Context context;
	DataBaseHelper myDbHelper;
	private Cursor mCursor;
	CodeEnum code;
	Activity mActivity;

	public DataBaseClass(Activity activity, CodeEnum code) {
		this.code = code;
		mActivity = activity;
		context = mActivity;
		myDbHelper = new DataBaseHelper(context);
	}
		
	/**
	 * Leaves code unset. createDataBase, createDataBaseAnyway and openDataBase do not read it.
	 */
	public DataBaseClass(Context context) {
		this.context = context;
		myDbHelper = new DataBaseHelper(this.context);
	}

	/**
	 * The query matches code LIKE the lowercased input with no wildcards added, and region is read
	 * from column 2 of all columns. If nothing matches, moveToFirst fails, getBlob throws, and the
	 * method returns null after closing the cursor.
	 */
	public String getRegionByCode(String strRegCode) throws UnsupportedEncodingException {
		String strCountry = getCurrentTable();
		openDataBase();
		mCursor = myDbHelper.runQueryRegionByCode(strRegCode, strCountry);
		if (mCursor == null) {
			createDataBaseAnyway();
			throw new UnsupportedEncodingException();
		}

		mCursor.moveToFirst();
		String strRegion;
		try {
			strRegion = getString(mCursor.getBlob(2));
		} catch (Exception e) {
			e.printStackTrace();
			mCursor.close();
			return null;
		}
		mCursor.close();
		return strRegion;

	}

	/**
	 * Table text is stored as cp1251 bytes; every column read in this class goes through here.
	 */
	private String getString (byte[] mblob) throws UnsupportedEncodingException {
		String value = new String(mblob, "cp1251");
		return value;
	}

	/**
	 * The helper's projection is _id, code, region, so index 1 is the code and index 2 is the
	 * region. Both are trimmed and stored under the keys "code" and "name".
	 */
	private ArrayList<HashMap<String, Object>> getDataArrNoOrder(Cursor mCursor)
			throws IOException {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		while (mCursor.moveToNext()) {
			String currentCodes = getString(mCursor.getBlob(1)).trim();
			String currentRegion = getString(mCursor.getBlob(2)).trim();
			HashMap<String, Object> hm = new HashMap<String, Object>();
			hm.put(CODE, currentCodes);
			hm.put(NAME, currentRegion);
			list.add(hm);
		}
		return list;
	}

    /**
     * Same rows as getDataArrNoOrder, but the code is read as an int, so the map holds an Integer
     * under "code".
     */
    private ArrayList<HashMap<String, Object>> getDataArrNoOrderBy(Cursor mCursor)
            throws IOException {
        ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        while (mCursor.moveToNext()) {
            int currentCodes = mCursor.getInt(1);
            String currentRegion = getString(mCursor.getBlob(2)).trim();
            HashMap<String, Object> hm = new HashMap<String, Object>();
            hm.put(CODE, currentCodes);
            hm.put(NAME, currentRegion);
            list.add(hm);
        }
        return list;
    }
	
	/**
	 * Unlike the map builders, the strings are left untrimmed.
	 */
	private ArrayList<MainListItem> getDataArr(Cursor mCursor) throws IOException {
		ArrayList<MainListItem> listItems = new ArrayList<MainListItem>();
		while (mCursor.moveToNext()) {
			
			String curentRegion = getString(mCursor.getBlob(2));
			String curentCode = getString(mCursor.getBlob(1));
			
			listItems.add(new MainListItem(curentCode, curentRegion));
		}
		return listItems;
	}

	/**
	 * Rereads and overwrites dataMap on every call. A null cursor calls createDataBaseAnyway in
	 * the if and again in the catch, because the IOException thrown inside the try is caught
	 * there.
	 */
	public ArrayList<HashMap<String, Object>> fillDataNoOrder()
			throws IOException {
		if (myDbHelper == null) {
			myDbHelper = new DataBaseHelper(context);
		}

		String tableNameSuffix = getCurrentTable();
		openDataBase();
		try {
			mCursor = myDbHelper.fetchAllNoOrder(tableNameSuffix);
			if (mCursor == null) {
				createDataBaseAnyway();
				throw new IOException();
			}
			dataMap = getDataArrNoOrder(mCursor);
			mCursor.close();
		} catch (Exception e) {
			if (mCursor != null)
				mCursor.close();
			createDataBaseAnyway();
			throw new IOException();
		}
		return dataMap;
	}

    public ArrayList<HashMap<String, Object>> fillDataNoOrderBy()
            throws IOException {
        if (myDbHelper == null) {
            myDbHelper = new DataBaseHelper(context);
        }

        String tableNameSuffix = getCurrentTable();
        openDataBase();
        try {
            mCursor = myDbHelper.fetchAllNoOrder(tableNameSuffix);
            if (mCursor == null) {
                createDataBaseAnyway();
                throw new IOException(); // Catch will also run
            }
            dataMap = getDataArrNoOrderBy(mCursor);
            mCursor.close();
        } catch (Exception e) {
            if (mCursor != null)
                mCursor.close();
            createDataBaseAnyway();
            throw new IOException();
        }
        return dataMap;
    }

	/*
	 * Ordered by search words. Used to fill ListView
	 */
	public ArrayList<MainListItem> fillData() throws IOException {
		if (myDbHelper == null) {
			myDbHelper = new DataBaseHelper(context);
		}
		// dataMap2 is filled once per instance; after that, calls return the same list without
		// querying.
		if (dataMap2 != null)
			return dataMap2;
		String tableNameSuffix = getCurrentTable();
		openDataBase();
		mCursor = myDbHelper.fetchAll(tableNameSuffix);
		// dataMap2 stays null here, so the next call queries again after the re-copy.
		if (mCursor == null) {
			createDataBaseAnyway();
			throw new IOException();
		}
		// Closes the cursor even when decoding throws.
		try {
			dataMap2 = getDataArr(mCursor);
		} finally {
			mCursor.close();
		}
		return dataMap2;
	}

	/*
	 * Gets List for Main Search ( Prints codes from search request)
	 */
	public ArrayList<MainListItem> fillData(String nameRequest) throws IOException {
		if (myDbHelper == null) {
			myDbHelper = new DataBaseHelper(context);
		}
		// Ensures the cached list exists, because the search runs over dataMap2 and not over the
		// database.
		if (dataMap2 == null) {
			fillData();
		}
		getCurrentTable();
		openDataBase();
		return runQueryCodeByRegion(nameRequest);
	}

	/**
	 * Does a case-insensitive substring match on each item's name and keeps the search-column
	 * order of dataMap2. A name "Abc" matches the query "B". An empty query matches every item,
	 * since indexOf("") returns 0.
	 */
	private ArrayList<MainListItem> runQueryCodeByRegion(String queryText) {
		ArrayList<MainListItem> result = new ArrayList<MainListItem>();
		queryText = queryText.toLowerCase();
		int nCount = dataMap2.size();
		for(int i=0; i<nCount; i++ )
		{
			if(dataMap2.get(i).getName().toLowerCase().indexOf(queryText)!=-1) {
				result.add(dataMap2.get(i));
			}
		}
		return  result;
	}

	/**
	 * The helper prefixes the suffix with "codes_", so KZ_CIVIL reads codes_kz_civil. Codes
	 * without a case, such as KG, AM and EU, fall back to rus_civil.
	 */
	private String getCurrentTable() {
		String tableNameSuffix;
		switch (code) {
		case RUS_CIVIL:
			tableNameSuffix = "rus_civil";
			break;
		case RUS_MILITARY:
			tableNameSuffix = "rus_military";
			break;
		case RUS_DIPLOMATIC:
			tableNameSuffix = "rus_diplomatic";
			break;
		case UA_POLICE:
			tableNameSuffix = "ua_police";
			break;
		case UA_DIPLOMATIC:
			tableNameSuffix = "ua_diplomatic";
			break;
		case KZ_CIVIL_NEW:
			tableNameSuffix = "kz_civil_new";
			break;
		case BY_DIPLOMATIC:
			tableNameSuffix = "by_diplomatic";
			break;
		case UA_CIVIL:
			tableNameSuffix = "ua_civil";
			break;
		case UA_CIVIL_OLD:
			tableNameSuffix = "ua_civil_old";
			break;
		case KZ_CIVIL:
			tableNameSuffix = "kz_civil";
			break;
		case RUS_POLICE:
			tableNameSuffix = "rus_police";
			break;
		case BY_CIVIL:
			tableNameSuffix = "by_civil";
			break;			
		default:
			tableNameSuffix = "rus_civil";
			break;
		}
		return tableNameSuffix;
	}

	/**
	 * The helper copies the bundled file only when the file is missing or the stored version is
	 * lower than the helper's version. IOExceptions are discarded here.
	 */
	public void createDataBase() {
		try {
			myDbHelper.createDataBase(); // Create db if it doesn't exist and
			// unpack it
		} catch (IOException ioe) {
			ioe.toString();
		}
	}

	/**
	 * Copies the bundled database unconditionally. If the copy fails, the helper throws an Error,
	 * which this catch does not intercept.
	 */
	public void createDataBaseAnyway() {
		try {
			myDbHelper.createDataBaseAnyway();
			// Create db and unpack it no matter whether it exists
		} catch (IOException ioe) {
			ioe.toString();
		}
	}

	/**
	 * The helper opens the database file read-write and closes any earlier handle. If opening
	 * fails, the old handle stays, and the helper's query methods return null on failure, which
	 * leads to the re-copy paths above.
	 */
	public void openDataBase() {
		myDbHelper.openDataBase();
	}
}
