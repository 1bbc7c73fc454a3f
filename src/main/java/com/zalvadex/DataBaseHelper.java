package com.zalvadex;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The database is a prebuilt file copied from assets to the app's database path. onCreate and
 * onUpgrade are empty because the tables come with the file.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static String DB_PATH = "";
	private static String DB_NAME = "codes_db";

	private static String DB_PARAM_FILE = "code_db_flie";
	String extraText;
	String extraText2 = null;
	private SQLiteDatabase myDataBase;

	private final Context myContext;
	/**
	 * Raising this makes createDataBase re-copy once, because it is compared with the version
	 * stored in preferences.
	 */
	private static int version = 12;
	
	public DataBaseHelper(Context context) { 
		super(context, DB_NAME, null, version);
		this.myContext = context;
		// DB_PATH is static and is overwritten by every new helper.
		DB_PATH = myContext.getDatabasePath(DB_NAME).toString();
		}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	/**
	 * Check if the database already exists to avoid re-copying the file each time you open the application.
	 * @return true if it exists, false if it doesn't
	 */
private boolean checkDataBase(){
	boolean checkDB = false;
	 try{
	   File dbfile = new File(DB_PATH);
	   checkDB = dbfile.exists();
	 }catch(SQLiteException e){
	   Log.d("checkDataBase() Method", "mDataBaseClass does not exist yet");
	 }
	 return checkDB;
}

	/**
	 * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled. 
	 */
	private void copyDataBase() throws IOException {
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		try {
			String outFileName = DB_PATH;
			OutputStream myOutput = new FileOutputStream(outFileName);
			try {
				byte[] buffer = new byte[1024];
				int length;
				// read returns -1 at end of stream, which ends the copy. Data moves 1024 bytes at a time.
				while ((length = myInput.read(buffer))>0){
					myOutput.write(buffer, 0, length);
				}
				myOutput.flush();
			} finally {
				myOutput.close();
			}
		} finally {
			myInput.close();
		}
	}
	
	/*
	 * Closes the connection if it is open
	 */
    @Override
    public synchronized void close() {
            if(myDataBase != null)
                    myDataBase.close();
            super.close();
    }
    
public void createDataBase() throws IOException { 
	boolean dbExist = checkDataBase();
	 if(version > checkCurrentDbVersion()) { // Re-copy the database when a newer bundled version is available.
		 dbExist = false;
		 // The version is stored before copying. If the copy then fails, only a missing file
		 // triggers another attempt.
		 putNewDbVersion(version);
		 Log.d("createDataBase", "New mDataBaseClass version available");
	 }
		if(!dbExist){
			 // Opening through the helper creates the database directory and file, so copyDataBase
			 // has a place to write.
			 this.getWritableDatabase().close();
			 try {
    			copyDataBase();				
    		} catch (IOException e) {
    			e.printStackTrace();
    		}
	 }
}  

	/**
	 * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
	 */
	public void createDataBaseAnyway() throws IOException { // Create Database no matter what are the circumstances.
		putNewDbVersion(version);
		Log.d("createDataBase", "New mDataBaseClass version available");
		// The database is closed right away, so the copy overwrites a closed file.
		getReadableDatabase().close(); // Just to create copy of db.
		try {
			copyDataBase();
		} catch (IOException e) {
			e.printStackTrace();
			// This is raised as an Error, which callers' catch (Exception) blocks do not catch.
			throw new Error("Error copying database. Please restart application.");
		}
	}

	public int checkCurrentDbVersion(){
		int feedDbVer = 1;
		try {
			// A missing preference defaults to 1, so a first run with version 12 always copies.
			feedDbVer = (myContext.getSharedPreferences(DB_PARAM_FILE, 0).getInt("dbVer", 1));
		} catch (Exception e) {};
		return feedDbVer;
	}
	
	public void putNewDbVersion(int feedDbVer) {
		try {
			SharedPreferences.Editor prefEditor = myContext.getSharedPreferences(DB_PARAM_FILE, 0).edit();
			prefEditor.putInt("dbVer", feedDbVer);
			prefEditor.commit();
			} catch (Exception e) {e.toString(); };
	}
	
	/**
	 * Returns null instead of throwing when the query fails, for example when openDataBase did not
	 * succeed.
	 */
	public Cursor fetchAllNoOrder(String tableNameSuffix) {
		Cursor fetchedCursor = null;
		try {
		fetchedCursor = myDataBase.query("codes_"+tableNameSuffix,
				new String[] { "_id", "code", "region" }, null, null, null, null,
				null);
		}
		catch (Exception e) {
			e.printStackTrace();};
		return fetchedCursor;
	}

	
	public Cursor fetchAll(String tableNameSuffix) {
		Cursor fetchedCursor2 = null;
		try {
			fetchedCursor2 = myDataBase.query("codes_"+tableNameSuffix, new String[] { "_id", "code",
										"region", "search" }, null, null, null, null, "search");	
		}
		catch (Exception e) {
			e.printStackTrace();};
		return fetchedCursor2;
	}
	
	public Cursor runQueryRegionByCode(String inputText, String tableNameSuffix){ 
		inputText = inputText.toLowerCase();
		Cursor mCursor2 = null;
		try {
		// No wildcards are added, but any % or _ in the input still acts as a LIKE wildcard.
		// SQLite LIKE ignores ASCII case.
		mCursor2 = myDataBase.query("codes_"+tableNameSuffix, null, "code LIKE ?", new String[] { inputText }, null, null, null);
		}
		catch (Exception e) {
			e.printStackTrace();};
		return mCursor2;
	}
	
	
	/*
	 * Main search
	 */
	public Cursor runQueryCodeByRegion(String inputText, String tableNameSuffix) {
		inputText = inputText.toLowerCase();
		return myDataBase.query("kennzeichen_main_"+tableNameSuffix, null, "search LIKE ?",
								new String[] { "%" + inputText + "%" }, null, null, "search");
	}

	
	public void openDataBase() {
		try {
			// A failure is swallowed here, and myDataBase keeps its previous value, possibly null.
			SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
			if (myDataBase != null)
				myDataBase.close();
			myDataBase = db;
		} catch (Exception e) {
			e.toString();
		}

	}
}
