/*
 * Shows the sales screen from its layout and keeps the inherited menuItem hidden. The ad and
 * product callbacks required by SalesListener do nothing, and the lifecycle overrides only call
 * the superclass.
 */
package com.ralleria;

import com.zalvadex.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Menu;
import android.view.MenuItem;

import base.BaseActivity;

import unnamed.SalesListener;

public final class SalesActivity extends BaseActivity implements SalesListener {


    @Override
    public final void onSetup() {	
    }

	@Override
	public final void onAdClosed() {
	}

	@Override
	public final void onAdFailed() {
	}

	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
    public final void onAdOpened() {
    }

    @Override
    public final void onProductSelected(final String productId) {
    }

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set directly, with no view lookups, so nothing here depends on particular
        // view ids.
        this.setContentView(R.layout.activity_sales);
	}
	
	@Override
		public final boolean onCreateOptionsMenu(final Menu menu) {
        // Hiding happens after the superclass call, and that call's result is returned unchanged.
        boolean b = super.onCreateOptionsMenu(menu);      
        
		//hide the sales menu item
		final MenuItem item = menuItem;
		if (item!=null) 	{
		   item.setVisible(false);	    
		}
        
        return b;
    }


	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onPostCreate(final Bundle savedInstanceState, final PersistableBundle persistantState)    {
		super.onPostCreate(savedInstanceState, persistantState);
	}
	

	@Override
	public final void onResume() {                             
		super.onResume();
		
		// The item is hidden again on every resume. The null check covers a resume that happens
		// before any menu has been created.
		final MenuItem item = menuItem;
		if (item!=null) 	{
		   item.setVisible(false);	    
		}

	}

	@Override
	public final void onStop() {
		super.onStop();
	}
	
}
