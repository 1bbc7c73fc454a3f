/*
 * Builds the settings screen in code: a quick-select list, a theme list whose summary shows the
 * saved theme, and a version entry whose summary depends on whether ads are shown. The preferences
 * go onto a screen created from the host activity. The consent manager from the service locator is
 * started only after they are all added. If no screen or context is available, the method returns
 * early and adds nothing.
 */
package com.zalvadex;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import unnamed.ConsentManager;
import unnamed.Checks;
import unnamed.ContactPreferenceListener;
import unnamed.DrawableUtils;
import unnamed.ThemePreferenceListener;
import unnamed.ServiceLocator;
import unnamed.VersionClickListener;
import unnamed.StringResourceIds;
import unnamed.ThemePreferenceReader;

/**
 * The fragment creates the list preferences that the user can select.
 *
 */

public final class SettingsFragment extends PreferenceFragmentCompat {

    public int pendingIndex;
        
    public static final int DEFAULT_VALUE = 0;
        
	/**
	 * Stays null when no activity is attached during onCreatePreferences, and then start is
	 * skipped at the end.
	 */
	public ConsentManager adManager ;

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    	
        //get the activity
        final FragmentActivity activity = getActivity();
        // Without an activity, no screen is created and adManager is not looked up, but the method
        // still goes on if a screen was set earlier.
        if (activity!=null)   {
            //create the preference screen and attach it to the preference manager
            PreferenceManager preferenceManager = getPreferenceManager();
            PreferenceScreen preferenceScreen = preferenceManager.createPreferenceScreen(activity);
            // A new screen is installed only when it differs from the current one; the
            // preferences are then bound once the fragment is initialized.
            setPreferenceScreen(preferenceScreen);
            this.adManager = ServiceLocator.from(activity).adManagerProvider.provide();
        }

        final PreferenceGroup screen = getPreferenceScreen();
        if (screen == null) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }

        //add the quick selectable map types to the list
        //then create the preferences in that
        final ListPreference listFavqs = new ListPreference(context, null);
        // Under the key "list" the selected entry is persisted; the default set below applies
        // until the user picks one.
        listFavqs.setKey("list");
        listFavqs.setTitle(context.getString(StringResourceIds.pref_qs_title));
        listFavqs.setSummary(context.getString(StringResourceIds.pref_qs_subtitle));
        // Icons are tinted with the theme's iconTintColor attribute so they follow the active
        // theme.
        listFavqs.setIcon(DrawableUtils.getTintedDrawable(context, R.drawable.ic_flash_24, R.attr.iconTintColor));
        listFavqs.setEntries(context.getResources().getStringArray(R.array.entries));
        final CharSequence[] entryValues = context.getResources().getStringArray(R.array.entry_values);
        listFavqs.setEntryValues(entryValues);
        // The first element of entry_values becomes the default, so that array needs at least one
        // element.
        if (entryValues != null) {
            listFavqs.setDefaultValue(entryValues[0].toString());
        }
        screen.addPreference(listFavqs);

        //create the theme preference, its summary is the currently selected theme
        String[] themeNames =context.getResources().getStringArray(R.array.theme_selector);
        String[] themeValues =context.getResources().getStringArray(R.array.theme_selector_values);
        String currentValue=ThemePreferenceReader.getThemeValue();
        String summary=new String();
        Integer themeIndex=null;
        // A stored "2" parses to index 2 and picks themeNames[2]. A non-numeric value gives null
        // from toIntOrNull, and an index past the end gives null from getOrNull; both leave the
        // summary empty.
        if (currentValue!=null)	{
         themeIndex=StringsKt.toIntOrNull(currentValue);
        }
        if (themeIndex!=null)	{
        	summary= ArraysKt.getOrNull(themeNames, themeIndex.intValue());
        	if (summary==null)  {
        		summary=new String();
        	}
        }
        

        final ListPreference listPreference = new ListPreference(context, null);
        listPreference.setKey("theme");
        listPreference.setTitle(context.getString(StringResourceIds.pref_theme_title));
        listPreference.setSummary(summary);
        listPreference.setEntries(themeNames);
        // Entries and values are paired by position, so both theme arrays need matching length and
        // order.
        listPreference.setEntryValues(themeValues);
        listPreference.setDefaultValue(themeValues[0].toString());
        listPreference.setIcon(DrawableUtils.getTintedDrawable(context, R.drawable.ic_brush_24_2, R.attr.iconTintColor));
        listPreference.setOnPreferenceChangeListener(new ThemePreferenceListener(this));
        screen.addPreference(listPreference);
        
        
		/*
		 * Add the setting info
		 * Provide a setting that shows the version of the application.
		 */
        final Preference verInfo = new Preference(context, null);
        verInfo.setKey("ver");
        verInfo.setTitle(context.getString(StringResourceIds.pref_version_title));
        // The version summary is one of two fixed literals, chosen by Checks.showsAds.
        boolean adsEnabled=Checks.showsAds(); 
        String status;
        if (adsEnabled)	    {
            status="99.99.99 + Ads";
        }	    
        else	{
            status="99.99.99 Exclusive";
        }	    
        verInfo.setSummary(status);
        verInfo.setIcon(DrawableUtils.getTintedDrawable(context, R.drawable.ic_info_24dp, R.attr.iconTintColor));
        verInfo.setOnPreferenceClickListener(new ContactPreferenceListener( this,  context,  verInfo, 6)) ;
        screen.addPreference(verInfo);
        // A Preference holds only one click listener, so this call replaces
        // ContactPreferenceListener and clicks reach VersionClickListener.
        verInfo.setOnPreferenceClickListener(new VersionClickListener(context, 4, this));
        screen.addPreference(verInfo);

        ConsentManager adJob = this.adManager;
        // The consent manager starts last, after every preference is added.
        if (adJob!=null)	{
           adJob.start();
        }
       
    }
}
