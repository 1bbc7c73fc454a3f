/*
 * Static helpers that supply the main menu and per-country list data, read theme and start-up
 * settings, track the last seen version code and start database setup. getLeftMenuItems builds the
 * country entries and then hands the list to getMainScreenItemsExtra, which appends a header and a
 * recommended entry. getMainListItems picks one of four per-country builders by code. Theme and
 * quick-start values come from the default shared preferences. The version code lives in a
 * separate private preferences file that only LoadPreferences and SavePreferences touch. initApp
 * runs both database creators in one background task.
 */
package com.zalvadex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.List;

public class GStorage
{
	/**
	 * Replaced on every getMainListItems call, so it only ever holds the most recently returned
	 * list, shared by all callers.
	 */
	private static List<ListItem> listItem;
	/**
	 * Name of the private preferences file that holds only the version code.
	 */
	private static String		APP_PREFERENCES = "settings";
	/**
	 * Process-wide flag; it changes only through the one-argument prefChanged setter.
	 */
	private static boolean pref_changed = false;

	/**
	 * Returns ten items in a fixed order: the eight entries below, then the header and the
	 * recommended entry added by getMainScreenItemsExtra.
	 */
	static ArrayList<MainScreenItem> getLeftMenuItems() {
		ArrayList<MainScreenItem> localArray = new ArrayList<>();
		localArray.add(new MainScreenItem(R.mipmap.penalty_rus, 	"Проверка штрафов РФ", 	CodeEnum.PENALTY));
		localArray.add(new MainScreenItem(R.mipmap.flag_rus, 		"Россия", 				CodeEnum.RUS));
		localArray.add(new MainScreenItem(R.mipmap.flag_ua, 		"Украина", 				CodeEnum.UA));
		localArray.add(new MainScreenItem(R.mipmap.flag_by, 		"Беларусь", 			CodeEnum.BY));
		localArray.add(new MainScreenItem(R.mipmap.flag_kz, 		"Казахстан", 			CodeEnum.KZ));
		localArray.add(new MainScreenItem(R.mipmap.flag_am, 		"Армения", 				CodeEnum.AM));
		localArray.add(new MainScreenItem(R.mipmap.flag_kg, 		"Киргизия", 			CodeEnum.KG));
		localArray.add(new MainScreenItem(R.mipmap.flag_eu, 		"Евросоюз", 			CodeEnum.EU));

		return getMainScreenItemsExtra(localArray);
	}

	public static void prefChanged(boolean value) {
		pref_changed = value;
	}

	public static boolean prefChanged() {
		return pref_changed;
	}

	public static void initActionBar(ActionBar actionBar, Context context) {
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * Mutates and returns the same list it receives. The one-argument constructor makes a header
	 * with isGroup true and image 0. The package-name constructor makes the entry that the adapter
	 * draws at the larger recommended image size.
	 */
	private static ArrayList<MainScreenItem> getMainScreenItemsExtra(ArrayList<MainScreenItem> arr) {
		arr.add(new MainScreenItem("Рекомендуем:"));
		arr.add(new MainScreenItem(R.mipmap.pdd_icon, 	"Билеты ПДД 2016", "com.gaipddexam3"));
		return arr;
	}

	public static void setTheme(Context context) {
		// The theme is stored as a string, with "0" as the default. A non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		String tmp = PreferenceManager.getDefaultSharedPreferences(context).getString("theme", "0");
		int nId = Integer.parseInt(tmp);
		// Any value other than 0 or 1 leaves the context's current theme unchanged. On Android a
		// theme has to be set before views are inflated to take effect.
		if (nId == 0)
			context.setTheme(R.style.AppTheme);
		if (nId == 1)
			context.setTheme(R.style.AppThemeDark);
	}

	/**
	 * Reads the same key as setTheme. Only "1" gives true; every other number, including the
	 * default "0", gives false.
	 */
	public static boolean darkTheme(Context context) {
		String tmp = PreferenceManager.getDefaultSharedPreferences(context).getString("theme", "0");
		int nId = Integer.parseInt(tmp);
		if (nId == 1) {
			return true;
		} else if (nId == 0) {
			return false;
		}
		return false;
	}

	/**
	 * Codes without a builder (PENALTY, AM, KG, EU) return an empty list. A null code throws
	 * NullPointerException at the enum switch.
	 */
	public static List<ListItem> getMainListItems(CodeEnum code) {
		listItem = new ArrayList<>();
		switch (code) {
			case RUS:
				listItem = getDataRu();
				break;
			case UA:
				listItem = getDataUa();
				break;
			case KZ:
				listItem = getDataKz();
				break;
			case BY:
				listItem = getDataBy();
				break;
		}
		return listItem;
	}

	private static List<ListItem> getDataRu() {
		List<ListItem> list = new ArrayList<>();
		int id;
		CodeEnum type;
		String name;
		int pic1;
		ListItem lItem;

		id = 1;
		type = CodeEnum.RUS_CIVIL;
		name = "Гражданские\nномера";
		pic1 = R.mipmap.list_rus_civil2;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		id = 2;
		type = CodeEnum.RUS_MILITARY;
		name = "Военные\nномера";
		pic1 = R.mipmap.list_rus_mil2;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		id = 3;
		type = CodeEnum.RUS_DIPLOMATIC;
		name = "Дип.\nномера";
		pic1 = R.mipmap.list_rus_dip2;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		id = 4;
		type = CodeEnum.RUS_POLICE;
		name = "Полицейские\nномера";
		pic1 = R.mipmap.list_rus_pol2;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		return list;
	}

	/**
	 * The list order differs from the ids: positions 0 to 3 carry ids 1, 4, 2, 3. Code that looks
	 * items up by position and code that uses getId will therefore disagree.
	 */
	private static List<ListItem> getDataUa() {
		List<ListItem> list = new ArrayList<>();
		int id;
		CodeEnum type;
		String name;
		int pic1;
		ListItem lItem;

		id = 1;
		type = CodeEnum.UA_CIVIL;
		name = "Гражданские\nномера";
		pic1 = R.mipmap.list_ua_civil;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		id = 4;
		type = CodeEnum.UA_CIVIL_OLD;
		name = "Гражданские\nномера (OLD)";
		pic1 = R.mipmap.list_ua_civil_old;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		id = 2;
		type = CodeEnum.UA_POLICE;
		name = "Милицейские\nномера";
		pic1 = R.mipmap.list_ua_police;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		id = 3;
		type = CodeEnum.UA_DIPLOMATIC;
		name = "Дип.\nномера";
		pic1 = R.mipmap.list_ua_dip;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		return list;
	}

	private static List<ListItem> getDataBy() {
		List<ListItem> list = new ArrayList<>();
		int id;
		CodeEnum type;
		String name;
		int pic1;
		ListItem lItem;

		id = 1;
		type = CodeEnum.BY_CIVIL;
		name = "Гражданские\nномера";
		pic1 = R.mipmap.list_by_civil;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		id = 2;
		type = CodeEnum.BY_DIPLOMATIC;
		name = "Дип.\nномера";
		pic1 = R.mipmap.list_by_dip;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		return list;
	}

	/**
	 * Both entries share the same label and differ only in type and picture; their ids start at 3.
	 */
	private static List<ListItem> getDataKz() {
		List<ListItem> list = new ArrayList<>();
		int id;
		CodeEnum type;
		String name;
		int pic1;
		ListItem lItem;

		id = 3;
		type = CodeEnum.KZ_CIVIL_NEW;
		name = "Гражданские\nномера";
		pic1 = R.mipmap.list_kz_civil_new;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		id = 4;
		type = CodeEnum.KZ_CIVIL;
		name = "Гражданские\nномера";
		pic1 = R.mipmap.list_kz_civil;
		lItem = new ListItem(id, type, name, pic1);
		list.add(lItem);

		return list;
	}

	/**
	 * True when "mListView" is "0" or missing. Any other number gives false, and a non-numeric
	 * value throws NumberFormatException.
	 */
	public static boolean checkForQuickStart(Context context) {
		String tmp = PreferenceManager.getDefaultSharedPreferences(context).getString("mListView", "0");
		int nId = Integer.parseInt(tmp);
		if (nId == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true once per higher version and records it. Example: stored 0, call with 5 gives
	 * true and stores 5; a second call with 5 gives false. A lower value never overwrites the
	 * stored one.
	 */
	public static boolean checkVersionCode(Context context, int version_code) {
		boolean result = false;
		int currentVersion = LoadPreferences("version_code", 0, context);
		if (version_code > currentVersion) {
			result = true;
			SavePreferences("version_code", version_code, context);
		}
		return result;
	}

	private static void SavePreferences(String key, int value, Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, value);
		// commit writes synchronously, so the new value is stored before checkVersionCode returns.
		editor.commit();
	}

	private static int LoadPreferences(String key, int defVal, Context context){
		SharedPreferences sharedPreferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
		int result = sharedPreferences.getInt(key, defVal);
		return result;
	}

	/**
	 * Fire-and-forget: the caller gets no signal when creation finishes or fails.
	 */
	public static void initApp(Context context){
		new DataBase(context).execute();
	}

	static class DataBase extends AsyncTask<Void, Void, Void> {
		Context context;

		public DataBase(Context context){
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Both creators share one try block, so an exception from the first skips the second.
			// The exception is only printed.
			try {
				new DataBaseClass(context).createDataBase();
				new com.calsavo.DataBaseClass(context).createDataBase();
			}catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}
}
