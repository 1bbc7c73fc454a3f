package com.zalvadex;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import base.BaseActivity;
import base.MyApp;

import unnamed.Checks;
import unnamed.StringResourceIds;

public final class SettingsActivity extends BaseActivity {

	@Override
	public final void onSetup() {	
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		//setting xml layout
		this.setContentView(R.layout.activity_settings);
		//setting the title top of the screen
		this.setTitle(this.getString(StringResourceIds.action_settings));
		// store the "ad_exception" flag
		Checks.putPreference("ad_exception", Boolean.TRUE, MyApp.instance.getPrefs());
	}


	/**
	 * Hides the settings menu item while this screen is shown.
	 * @param menu Menu
	 */
	@Override
	public final boolean onCreateOptionsMenu(final Menu menu) 	{
		  // Runs after the base menu is built, so the hidden item stays hidden on this screen.
		  // Nothing happens while the base has no item set.
		  boolean b=super.onCreateOptionsMenu(menu);
		  //hide the settings menu item
		  MenuItem menuItem = settingsMenuItem;
		  if (menuItem!=null)	{	
		      menuItem.setVisible(false);
		  }
		  return b;
	} 

}
