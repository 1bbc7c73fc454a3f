/*
 * Supplies the main-screen list and small settings helpers backed by shared preferences.
 * getMainScreenItems builds the country entries, then getMainScreenItemsExtra appends a header and
 * two entries that carry a package name. checkVersionCode reads and writes the private "settings"
 * file, while checkForQuickStart reads the default preferences.
 */
package com.zalvadex.pr;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvadex.CodeEnum;
import com.zalvadex.MainScreenItem;
import com.zalvadex.R;

import java.util.ArrayList;

public class GStorage {
	private static String APP_PREFERENCES = "settings";
	
	/**
	 * Country entries appear in the order they are added, each pairing a flag drawable, a display
	 * label and its CodeEnum.
	 */
	static ArrayList<MainScreenItem> getMainScreenItems() {
		ArrayList<MainScreenItem> items = new ArrayList<MainScreenItem>();
		items.add(new MainScreenItem(R.drawable.flag_rus, "Россия",
				CodeEnum.RUS));
		items.add(new MainScreenItem(R.drawable.flag_ua, "Украина",
				CodeEnum.UA));
		items.add(new MainScreenItem(R.drawable.flag_by, "Беларусь",
				CodeEnum.BY));
		items.add(new MainScreenItem(R.drawable.flag_kz, "Казахстан",
				CodeEnum.KZ));
		items.add(new MainScreenItem(R.drawable.flag_kg, "Кыргызстан",
				CodeEnum.KG));

		items.add(new MainScreenItem(R.drawable.flag_eu, "Евросоюз",
				CodeEnum.EU));

		return getMainScreenItemsExtra(items);
	}

	/**
	 * Appends to the same list that is passed in and returns it.
	 */
	static ArrayList<MainScreenItem> getMainScreenItemsExtra(
			ArrayList<MainScreenItem> arr) {
		arr.add(new MainScreenItem("Рекомендуем:"));
		arr.add(new MainScreenItem(R.drawable.pdd_icon, "Билеты ПДД 2015", "com.gaipddexam3"));
		arr.add(new MainScreenItem(R.drawable.drom_icon1, "Продажа авто", "com.drmrunew"));
		return arr;
	}
	
	/**
	 * Returns true when the "list" preference is missing or "0". A non-numeric value makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	public static boolean checkForQuickStart(Context ctx) {
		boolean result = false;

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(ctx);
		String src = sharedPreferences.getString("list", "0");

		int nId = Integer.parseInt(src);

		if (nId == 0)
			result = true;
		return result;
	}
	
	/**
	 * Example: with 0 stored, a call with 5 stores 5 and returns true, and a second call with 5
	 * returns false.
	 */
	public static boolean checkVersionCode(Context ctx, int version_code) {//true on the first start of a newer version code
		boolean result = false;
		
		int currentVersion = LoadPreferences("version_code", 0, ctx);
		if (version_code > currentVersion) {
			SavePreferences("version_code", version_code, ctx);
			result = true;
		}
		
		return result;
	}
	
	/**
	 * commit writes synchronously, so the next LoadPreferences call sees the value.
	 */
	private static void SavePreferences(String key, int value, Context ctx) {
		SharedPreferences sharedPreferences = ctx.getSharedPreferences(
				APP_PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sharedPreferences.edit();
		ed.putInt(key, value);
		ed.commit();
	}
	
	private static int LoadPreferences(String key, int defValue, Context ctx) {
		SharedPreferences sharedPreferences = ctx.getSharedPreferences(
				APP_PREFERENCES, Context.MODE_PRIVATE);
		int result = sharedPreferences.getInt(key, defValue);
		return result;
	}
}
