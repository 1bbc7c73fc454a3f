package com.calsavo;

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
 * Serves a prebuilt SQLite file copied from the assets into the app's database path. onCreate and
 * onUpgrade stay empty because the schema comes from that file.
 */
public class DataBaseHelper extends SQLiteOpenHelper{
	 
    //The Android's default system path of your application database.
	private static String DB_PATH = "";
    private static String DB_NAME = "eu_codes_db";
 
    private SQLiteDatabase myDataBase; 
 
    private final Context myContext;
    
    String str = null;
    String str1;
    
    /**
     * Raising this makes createDataBase recopy the asset once, because the stored "dbVer" is then
     * lower.
     */
    private static int version = 1;
    
    private static String DB_PARAM_FILE = "eu_code_db_flie";
    
	/**
     * Constructor
     * Takes and keeps a reference of the passed context in order to access to the application assets and resources.
     * @param context
     */
    public DataBaseHelper(Context context) {
 
    	super(context, DB_NAME, null, version);
        this.myContext = context;
        // DB_PATH is static, but every constructor call sets it again from the context.
        DB_PATH = myContext.getDatabasePath(DB_NAME).toString();       
    }	
 
  /**
     * Creates a empty database on the system and rewrites it with your own database.
     * */
    public void createDataBase() throws IOException{
 
    	boolean dbExist = checkDataBase();
    	
    	// A stored version lower than this code's version counts as a missing database. The new
    	// version is stored before the copy runs.
    	if(version > checkCurrentDbVersion()) {
    		dbExist = false;
    		putNewDbVersion(version);
    		 Log.d("createDataBase", "New DB version available");
    	}
  
    	if(dbExist){
    		//do nothing - database already exist
    	}
    	else{
 
    		//By calling this method an empty database will be created into the default system path
        	//of your application so we are gonna be able to overwrite that database with our database.
        	this.getWritableDatabase().close();
 
        	// Copy errors are printed here and not rethrown.
        	try {
    			copyDataBase();
    		} catch (IOException e) {
    			e.printStackTrace();
        	}
    	}
    }
    /**
     * Recopies the asset unconditionally. Unlike createDataBase, a copy failure here ends in an
     * Error.
     */
    public void createDataBaseAnyway() throws IOException{
        putNewDbVersion(version);
        Log.d("createDataBase", "New DB version available");

        // Opening and closing through the helper creates the file and its directory, so
        // FileOutputStream can then write to DB_PATH.
        getReadableDatabase().close();// this is for force table to be created

        try {
            copyDataBase();
        } catch (IOException e) {
            e.printStackTrace();
            throw new Error("Error copying database. Please restart application.");
        }
    }
 
    /**
     * Check if the database already exist to avoid re-copying the file each time you open the application.
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase(){
 
    	try{
    		// Only checks that the file is present. Its content is never opened here.
    		File dbfile = new File(DB_PATH);
    		return  dbfile.exists();
    	}catch(SQLiteException e){
 
    		//database does't exist yet.
    	   Log.d("checkDataBase() Method", "DB does not exist yet");
    	}
 
    	return false;
    }
 
    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transfering bytestream.
     * */
    private void copyDataBase() throws IOException{
 
    	//Open your local db as the input stream
    	InputStream myInput = myContext.getAssets().open(DB_NAME);
 
    	// Path to the just created empty db
    	String outFileName = DB_PATH;
 
    	try {
    		//Open the empty db as the output stream
    		OutputStream myOutput = new FileOutputStream(outFileName);
    		try {
    			//transfer bytes from the inputfile to the outputfile
    			byte[] buffer = new byte[1024];
    			int length;
    			// read returns -1 at end of stream, which stops the loop. Each pass writes up to 1024
    			// bytes.
    			while ((length = myInput.read(buffer))>0){
    				myOutput.write(buffer, 0, length);
    			}
    			myOutput.flush();
    		} finally {
    			//Close the streams
    			myOutput.close();
    		}
    	} finally {
    		myInput.close();
    	}
 
    }
    
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	public int checkCurrentDbVersion(){
        int version_current = 1;
        try{
            // A missing preference or any failure reads as version 1. With version 1 in code, this
            // check alone never forces a recopy.
            SharedPreferences currentDb = myContext.getSharedPreferences(DB_PARAM_FILE, 0);
            version_current = currentDb.getInt("dbVer", 1);
        }
        catch (Exception e){
        }
        
		return version_current;
	}
    
	public void putNewDbVersion(int newVer){
	    try{
            SharedPreferences currentDb = myContext.getSharedPreferences(DB_PARAM_FILE, 0);
            SharedPreferences.Editor editor = currentDb.edit();
            editor.putInt("dbVer", newVer);
            // commit writes synchronously, so the new version is stored before the copy starts.
            editor.commit();
        }
        catch (Exception e){
            e.toString();
        }
	}
	
	public Cursor fetchAllNoOrder(String table_name){
        String TABLE_NAME = "codes_"+ table_name;
        String KEY_ID = "_id";
        String KEY_CODE = "code";
        String KEY_REGION = "region";

        Cursor codeCursor;
        
        try{
        	codeCursor = myDataBase.query(TABLE_NAME, new String[] {KEY_ID, KEY_CODE, KEY_REGION}, null, null, null, null, null);
        }
        catch (Exception e){
        	e.printStackTrace();
        	return null;
        }

        
        return codeCursor;
    }
	
	/**
	 * table_name is used as the full table name, without the "codes_" prefix the other queries
	 * add. Rows come back ordered by _id.
	 */
	public Cursor fetchAll(String table_name){
		String TABLE_NAME = table_name;
		String KEY_ID = "_id";
    	String KEY_CODE = "code";
    	String KEY_REGION = "name";
		
        
    	Cursor codeCursor;
    	
    	try{
    		codeCursor = myDataBase.query(TABLE_NAME, new String[] {KEY_ID, KEY_CODE, KEY_REGION}, null, null, null, null, KEY_ID);
        }
        catch (Exception e){
        	e.printStackTrace();
        	return null;
        }
        
        return codeCursor;
    }
	
	public Cursor runQueryRegionByCode(String code, String table_name){
        // The code is lowercased and passed to LIKE without wildcards, so it must match the whole
        // stored code. SQLite LIKE ignores case for ASCII.
        String code2 = code.toLowerCase();
        
        Cursor cursor;
        try{
            cursor = myDataBase.query("codes_"+ table_name, null, "code LIKE ?", new String[] {code2}, null, null, null);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
        
        return cursor;
    }
	
	public Cursor runQueryCodeByRegion(String reg_name, String table_name){
        String reg_name2 = reg_name.toLowerCase();

        // Matches reg_name anywhere in the search column; for example, "ber" matches any value
        // containing "ber". This query throws on failure instead of returning null.
        return myDataBase.query("kennzeichen_main_"+ table_name, null , "search LIKE ?", new String[] {"%" + reg_name2 + "%"}, null, null, "search");

    }


    public void openDataBase(){

        try{
            // If opening fails, myDataBase keeps its previous value, null at first. fetchAll,
            // fetchAllNoOrder and runQueryRegionByCode then return null.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
            if(myDataBase != null)
                myDataBase.close();
            myDataBase = db;
        }catch(Exception e){
            e.toString();
        }

    }
	
	@Override
	public synchronized void close() {
 
    	    if(myDataBase != null)
    		    myDataBase.close();
 
    	    super.close();
    }
}
