/*
 * Builds the region-by-code screen: it inflates the layout, requires its frame container, sets the
 * action bar title, then puts a RegionFragment into that frame. The fragment is given the integer
 * code of the chosen screen under the key "code". That code comes from the activity's current
 * screen, or from the shared default in BaseActivity when none is set.
 */
package com.zalvadex;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.b;
import androidx.fragment.app.e;

import base.BaseActivity;
import base.ScreenEnum;

import unnamed.ActionBarWrapper;
import unnamed.FragmentTransactionHelper;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.RegionFragment;
import unnamed.StringResourceIds;
import unnamed.ViewFinder;

public final class RegionByCodeActivity extends BaseActivity {

	@Override
	public final void onSetup() {	
	}

	@Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        View localView = this.getLayoutInflater().inflate(LayoutResources.activity_region_by_code3, null, false);
        int j = IdResources.frame_layout;

        // The frame is where the fragment is placed below, so a layout without it fails here with
        // the resource name in the message rather than later in the transaction.
        if (((FrameLayout) ViewFinder.findChildViewById(localView, j)) == null)
         {
          String str = localView.getResources().getResourceName(j);
          throw new NullPointerException("Missing required view with ID: ".concat(str));
        }
        // The root is cast to ConstraintLayout, so the layout's root element must be one.
        this.setContentView((ConstraintLayout) localView);
        
        // set the title of the action bar
		ActionBarWrapper actionBar=getActionBarWrapper();
		
		if (actionBar!=null)	{	
		  actionBar.setTitle(this.getString(StringResourceIds.region_activity_by_code_title));
		} 

		ScreenEnum regionDefault = RegionFragment.DEFAULT_SCREEN;

		// use the current screen, or the default one when none is set
		ScreenEnum screen = this.currentScreen ;  
	    // Falling back to the default keeps screen.code below from dereferencing null.
	    if(screen==null)	{
	       screen=BaseActivity.defaultScreen; 
	    }
           
        // create the fragment with the screen code as its argument
	    b fragment = new RegionFragment();
	    Bundle args = new Bundle();
	    args.putInt("code", screen.code);
	    fragment.e0(args);
        // put the fragment into the frame layout
	    e fm = this.v.b();
	    FragmentTransactionHelper transaction = new FragmentTransactionHelper(fm);
	    transaction.replace(IdResources.frame_layout, fragment, null);
	    transaction.commit(true, true);
    }
	
}
