package com.zalvadex;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import unnamed.AdManager;
import unnamed.Checks;
import unnamed.ContactPreferenceListener;
import unnamed.DrawableResources;
import unnamed.AttrResources;
import unnamed.DrawableUtils;
import unnamed.ThemePreferenceListener;
import unnamed.ServiceLocator;
import unnamed.BasePreferenceFragment;
import unnamed.TaskRunner;
import unnamed.AdManagerProvider;
import unnamed.StringResourceIds;
import unnamed.PrefManager;
import unnamed.ArrayResources;
import unnamed.ThemePreferenceReader;
import unnamed.StringToIntParser;
import unnamed.ArrayUtils;

/**
 * The fragment creates the list preferences that the user can select.
 *
 */

public final class SettingsFragment extends BasePreferenceFragment {

    /**
     * Builds the settings screen in code, in this order: a quick-select list, the theme list and
     * the version entry.
     */
    public int pendingIndex;
        
    public static final int DEFAULT_VALUE = 0;
        
	public AdManager adManager ;

    @Override
    public final void onCreatePreferences() {
    	
        //get the activity
        final FragmentActivity activity = r();
        // Without an activity the screen is not replaced and adManager stays unset, so the start
        // call at the end is skipped.
        if (activity!=null)   {
            //create the preference screen and attach it to the preference manager
            PrefManager preferenceManager = this.preferenceManager;
            PreferenceScreen preferenceScreen = new PreferenceScreen(activity, null);
            preferenceScreen.k(preferenceManager);
            PreferenceGroup oldScreen = preferenceManager.preferenceScreen;
            // A new screen is installed only when it differs from the current one, and havePrefs
            // then marks that one is present.
            if (preferenceScreen != oldScreen) {
                if (oldScreen != null) {
                    oldScreen.n();
                }
                preferenceManager.preferenceScreen = preferenceScreen;
                havePrefs = true;
                // ask for the preferences to be bound once the fragment is initialized
                if (initDone) {
                    Handler handler = this.handler;
                    // Message 1 is posted only if none is already queued, so repeated calls give a
                    // single bind request.
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
            this.adManager = (AdManager) ((AdManagerProvider) ServiceLocator.from(activity).adManagerProvider).provide();
        }

        // Without a screen or a context there is nothing to add the preferences to, so the method
        // stops here.
        final PreferenceGroup screen = this.preferenceManager.preferenceScreen;
        if (screen == null) {
            return;
        }
        final Context context = t();
        if (context == null) {
            return;
        }

        //add the quick selectable map types to the list
        //then create the preferences in that
        final ListPreference listFavqs = new ListPreference(context, null);
        listFavqs.w("list");
        listFavqs.y(context.getString(StringResourceIds.pref_qs_title));
        listFavqs.x(context.getString(StringResourceIds.pref_qs_subtitle));
        listFavqs.v(DrawableUtils.getTintedDrawable(context, DrawableResources.ic_flash_24, AttrResources.iconTintColor));
        listFavqs.U = context.getResources().getStringArray(ArrayResources.entries);
        final CharSequence[] entryValues = context.getResources().getStringArray(ArrayResources.entry_values);
        listFavqs.V = entryValues;
        if (entryValues != null) {
            // The default value is the first entry value.
            listFavqs.D(entryValues[0].toString());
        }
        screen.B(listFavqs);

        //create the theme preference, its summary is the currently selected theme
        String[] entryz =context.getResources().getStringArray(ArrayResources.theme_selector);
        String[] entries =context.getResources().getStringArray(ArrayResources.theme_selector_values);
        // The stored theme value is read as an index into theme_selector. For example, "1" with
        // the names Light, Dark and System gives a summary of "Dark".
        String currentValue=ThemePreferenceReader.getThemeValue();
        String summary=new String();
        Integer tabez=null;
        if (currentValue!=null)	{
         tabez=StringToIntParser.toIntOrNull(currentValue);
        }
        if (tabez!=null)	{
        	summary= (String)ArrayUtils.getOrNull(tabez.intValue(), entryz);
        	// A missing or non-numeric value, or an index that gives no entry, leaves the summary
        	// empty.
        	if (summary==null)  {
        		summary=new String();
        	}
        }
        

        final ListPreference listPreference = new ListPreference(context, null);
        listPreference.w("theme");
        listPreference.y(context.getString(StringResourceIds.pref_theme_title));
        listPreference.x(summary);
        listPreference.U = entryz;
        listPreference.V = entries;
        // The default is the first theme value.
        listPreference.D(entries[0].toString());
        listPreference.v(DrawableUtils.getTintedDrawable(context, DrawableResources.ic_brush_24_2, AttrResources.iconTintColor));
        listPreference.f = new ThemePreferenceListener(this);
        screen.B(listPreference);
        
        
		/*
		 * Add the setting info
		 * Provide a setting that shows the version of the application.
		 */
        final Preference verInfo = new Preference(context, null);
        verInfo.w("ver");
        verInfo.y(context.getString(StringResourceIds.pref_version_title));
        boolean adsEnabled=Checks.showsAds(); 
        String status;
        // The version summary depends on whether the app currently shows ads.
        if (adsEnabled)	    {
            status="99.99.99 + Ads";
        }	    
        else	{
            status="99.99.99 Exclusive";
        }	    
        verInfo.x(status);
        verInfo.v(DrawableUtils.getTintedDrawable(context, DrawableResources.ic_info_24dp, AttrResources.iconTintColor));
        verInfo.g = new ContactPreferenceListener( this,  context,  verInfo, 6) ;
        screen.B(verInfo);
        verInfo.g = new TaskRunner(context, 4, this);
        screen.B(verInfo);

        // The ad manager is started only after all preferences have been added, and only if it was
        // obtained above.
        AdManager adJob = this.adManager;
        if (adJob!=null)	{
           adJob.start();
        }
       
    }
}
