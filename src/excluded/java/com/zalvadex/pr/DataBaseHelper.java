/*
 * Manages a prebuilt SQLite file shipped in assets: it copies the file to the app's database path,
 * opens it directly with SQLiteDatabase.openDatabase and queries tables by suffix. createDataBase
 * copies only when the file is missing or the version stored in shared preferences is below
 * version; createDataBaseAnyway copies unconditionally. openDataBase must run before the fetch and
 * run methods, since they all use the handle it stores in myDataBase.
 */
package com.zalvadex.pr;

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

public class DataBaseHelper extends SQLiteOpenHelper {
	private static int version = 10;
	String str = null;
	/**
	 * Each constructor sets this to the database path, and because it is static, all instances
	 * share it.
	 */
	private static String DB_PATH = "";
	private static String DB_NAME = "codes_db";
	private static String DB_PARAM_FILE = "code_db_flie";
	private SQLiteDatabase myDataBase;
	private final Context myContext;
	String str1;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, version);
		this.myContext = context;
		DB_PATH = myContext.getDatabasePath(DB_NAME).toString();
	}

	private boolean checkDataBase() {
		boolean tmp = false;
		try {
			String myPath = DB_PATH;
			File dbfile = new File(myPath);
			tmp = dbfile.exists();

		} catch (SQLiteException e) {
			Log.d("checkDataBase() Method", "DB does not exist yet");
		}
		return tmp;
	}

	/**
	 * Streams the asset over the file at DB_PATH in 1024-byte chunks, replacing any existing
	 * contents.
	 */
	private void copyDataBase() throws IOException {
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		try {
			String outFileName = DB_PATH;
			OutputStream myOutput = new FileOutputStream(outFileName);
			try {
				byte[] buffer = new byte[1024];
				int length;
				while ((length = myInput.read(buffer)) > 0) {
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

	@Override
	public synchronized void close() {
		if (myDataBase != null)
			myDataBase.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void createDataBase() throws IOException {
		boolean dbExist = checkDataBase();
		// A missing dbVer counts as 1. Raising version forces a recopy once, because the new value
		// is stored after a successful copy.
		if (version > checkCurrentDbVersion()) {
			dbExist = false;
			Log.d("createDataBase", "New DB version available");
		}
		
		if (!dbExist) {
			// Opening and closing through SQLiteOpenHelper makes the database file and its
			// directory exist before the copy overwrites it.
			this.getWritableDatabase().close();
			try {
				copyDataBase();
				putNewDbVersion(version);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void createDataBaseAnyway() throws IOException{
		// Stores the version first, then copies. A copy failure becomes an Error rather than an
		// IOException.
		putNewDbVersion(version);
		Log.d("createDataBase", "New DB version available");
		SQLiteDatabase db_Read = this.getReadableDatabase();
		db_Read.close();

		try {
			copyDataBase();
		} catch (IOException e) {
			e.printStackTrace();
			throw new Error("Error copying database. Please restart application.");
		}
	}

	public int checkCurrentDbVersion() {
		int dbVer;
		try {
			SharedPreferences sharedPreferences = myContext.getSharedPreferences(DB_PARAM_FILE, Context.MODE_PRIVATE);
			dbVer = sharedPreferences.getInt("dbVer", 1);
		} catch (Exception e) {
			dbVer = 1;
		}

		return dbVer;
	}

	public void putNewDbVersion(int value) {
		try {
			SharedPreferences sharedPref = myContext.getSharedPreferences(DB_PARAM_FILE, Context.MODE_PRIVATE);
			SharedPreferences.Editor ed = sharedPref.edit();
			ed.putInt("dbVer", value);
			ed.commit();
		} catch (Exception e) {
			e.toString();
		}
	}

	/**
	 * Returns all rows of codes_<str> in table order. It returns null if the query throws, for
	 * example for an unknown table or when no database has been opened.
	 */
	public Cursor fetchAllNoOrder(String str) {
		Cursor c = null;
		try {
			c = myDataBase.query("codes_" + str, new String[] { "_id",
					"code", "region" }, null, null, null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
			c = null;
		}
		return c;
	}

	public Cursor fetchAll(String str) {
		Cursor c = null;
		try {
			c = myDataBase.query("codes_" + str, new String[] { "_id", "code",
					"region", "search" }, null, null, null, null, "search");
		} catch (Exception e) {
			e.printStackTrace();
			c = null;
		}

		return c;
	}

	/**
	 * No wildcards are added, so LIKE must match the whole code, ignoring the case of ASCII
	 * letters under SQLite's default LIKE.
	 */
	public Cursor runQueryRegionByCode(String strCode, String country) {
		Cursor c = null;
		String str = strCode.toLowerCase();

		try {
			c = myDataBase.query("codes_" + country, null, "code LIKE ?",
					new String[] { str }, null, null, null);
		} catch (Exception e) {
			e.printStackTrace();
			c = null;
		}

		return c;
	}

	/**
	 * Wraps the term in % for a substring match. Unlike the other queries, exceptions propagate
	 * instead of yielding null.
	 */
	public Cursor runQueryCodeByRegion(String str, String table) {
		str = str.toLowerCase();
		Cursor c = myDataBase.query("kennzeichen_main_" + table, null,
				"search LIKE ?", new String[] { "%" + str + "%" }, null, null, "search");
		return c;
	}

	/**
	 * The old handle is closed only after the new open succeeds. On failure the exception is
	 * dropped and myDataBase keeps its previous value.
	 */
	public void openDataBase() {
		try {
			String myPath = DB_PATH;
			SQLiteDatabase db = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);
			if (myDataBase != null)
				myDataBase.close();
			myDataBase = db;
		} catch (Exception e) {
			e.toString();
		}
	}
}
