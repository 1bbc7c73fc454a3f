/*
 * Builds a settings screen in code rather than from XML, holding one list preference whose labels
 * and stored values come from array resources. The choice is saved under the key "list" in the
 * preference storage of this activity's PreferenceManager.
 */
package com.zalvadex.pr;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.zalvadex.R;

@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener {
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);
		setPreferenceScreen(root);
				
		ListPreference nums = new ListPreference(this);
		nums.setKey("list");
		nums.setTitle("Быстрый запуск");
		nums.setSummary("Выберите номера с которых запускать приложение");
		nums.setEntries(R.array.entries);
		nums.setEntryValues(R.array.entry_values);	
		root.addPreference(nums);	
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Returning false lets the default click handling run.
		return false;
	}
}
