package com.zalvadex;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

import unnamed.PageTracker;
import unnamed.StringResourceIds;
import unnamed.WikiWebViewClient;

/**
 * Shows the page named by the "wiki" intent extra in a WebView.
 */
public final class WikiActivity extends BaseActivity {

	@Override
	public final void onSetup() {	
    }

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.activity_wiki);

		// set the title for the activity
		this.setTitle(this.getString(StringResourceIds.title_information));
			
		// get the action bar
		ActionBar ab = this.getSupportActionBar();

		// Up navigation is enabled only when the action bar exists.
		if (ab != null) {	
		  ab.setDisplayHomeAsUpEnabled( true );	
		}		

		// get the URL from the intent extras
		Bundle bundle = this.getIntent().getExtras();
		
		if (bundle!=null)	{
	       // The "" default makes a missing extra the same as an empty one. In both cases the
	       // WebView is left unconfigured and no page loads.
	       String wsr=bundle.getString("wiki","");
           if ((wsr!=null) && (wsr.length()>0))  {
		     //pass the URL into the webview
	         WebView localWebView = ((WebView)this.findViewById(R.id.webView));
	         // The client is set before loadUrl, so the first navigation already goes through it.
	         localWebView.setWebViewClient(new WikiWebViewClient());
	         localWebView.getSettings().setJavaScriptEnabled(true);
	         localWebView.loadUrl(wsr);
	       }    
		}
        
		//track the screen view
		new PageTracker(this).trackScreen("WikiActivity");
		
	}
	
	@Override
	public final void onResume() {
	    super.onResume();
	}

}
