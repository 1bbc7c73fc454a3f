/*
 * Lets the user build a plate code with twelve letter buttons and then opens the search screen for
 * the chosen code. onCreate inflates the plate and button layouts into their two containers, makes
 * this activity the click listener of every button, and finishes with setDefaultValues from the
 * base class. onClick sends each letter to setCodeText, sends the clear button back to
 * setDefaultValues, and opens RegionActivitySearch for the search button, passing the inherited
 * code field as an ordinal in the "code" extra. Ads load only when the layout holds the ad
 * container.
 */
package com.zalvadex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseRegionActivityByCode;

public class RegionActivityByCodeUa extends BaseRegionActivityByCode implements View.OnClickListener 
{
	RelativeLayout 	mRelativeLayoutPlate;
	RelativeLayout 	mRelativeLayoutButtons;
	Button 			mButtonA;
	Button 			mButtonB;
	Button 			mButtonC;
	Button 			mButtonE;
	Button 			mButtonH;
	Button 			mButtonI;
	Button 			mButtonK;
	Button 			mButtonM;
	Button 			mButtonO;
	Button 			mButtonP;
	Button 			mButtonT;
	Button 			mButtonX;
	Button 			mButtonClear;
	/**
	 * Typed as View rather than Button, so only View methods such as setOnClickListener are used
	 * on it.
	 */
	View 			mButtonFind;
	
	/**
	 * Stays null when the layout has no R.id.LinearLayoutAds, and then no ad is requested.
	 */
	protected LinearLayout 	mLayoutAds;
	AdMediatorClass mAdClass = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_region_by_code);
		
		GStorage.initActionBar(getSupportActionBar(), this);
		getSupportActionBar().setTitle("Поиск по коду");
		// initAds needs only the content view set above, so it can run before the plate and button
		// views are added.
		initAds(true); 
		initAnalytic(false);
		
		mRelativeLayoutPlate = (RelativeLayout)findViewById(R.id.relativeLayoutPlate);
		mRelativeLayoutButtons = (RelativeLayout)findViewById(R.id.relativeLayoutButtons);
		
		LayoutInflater ltInflaterPlate = getLayoutInflater();
		// Inflated with a null root and attached afterwards, so the layout params written in the
		// plate layout's root are dropped and the container's defaults apply.
		mRelativeLayoutPlate.addView(ltInflaterPlate.inflate(R.layout.plate_ua_civil, null, false));
		
		View 	view = getLayoutInflater().inflate(R.layout.buttons_ua, null, false);
		// Inflating with a null root drops the XML params, so match-parent params are set by hand
		// to make the button panel fill its container.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(layoutParams);
		mRelativeLayoutButtons.addView(view);
		
		// Looked up only after both inflated layouts are added, so views that live inside them can
		// be found by findViewById.
		mTextViewRegion = (TextView)findViewById(R.id.textViewRegion);
		mTextViewCode  = (TextView)findViewById(R.id.textViewCode);
		mButtonA = (Button)findViewById(R.id.buttonA);
		mButtonB = (Button)findViewById(R.id.buttonB);
		mButtonC = (Button)findViewById(R.id.buttonC);
		mButtonE = (Button)findViewById(R.id.buttonE);
		mButtonH = (Button)findViewById(R.id.buttonH);
		mButtonI = (Button)findViewById(R.id.buttonI);
		mButtonK = (Button)findViewById(R.id.buttonK);
		mButtonM = (Button)findViewById(R.id.buttonM);
		mButtonO = (Button)findViewById(R.id.buttonO);
		mButtonP = (Button)findViewById(R.id.buttonP);
		mButtonT = (Button)findViewById(R.id.buttonT);
		mButtonX = (Button)findViewById(R.id.buttonX);
		mButtonClear = (Button)findViewById(R.id.buttonClear);
		mButtonFind = findViewById(R.id.buttonSearch);
		
		// All fourteen clickable views share this activity as listener; onClick tells them apart
		// by view id.
		mButtonA.setOnClickListener(this);
		mButtonB.setOnClickListener(this);
		mButtonC.setOnClickListener(this);
		mButtonE.setOnClickListener(this);
		mButtonH.setOnClickListener(this);
		mButtonI.setOnClickListener(this);
		mButtonK.setOnClickListener(this);
		mButtonM.setOnClickListener(this);
		mButtonO.setOnClickListener(this);
		mButtonP.setOnClickListener(this);
		mButtonT.setOnClickListener(this);
		mButtonX.setOnClickListener(this);
		mButtonClear.setOnClickListener(this);
		mButtonFind.setOnClickListener(this);
		
		// Runs last, after every view is found; the clear button calls the same method.
		setDefaultValues();
	}
	
	/**
	 * The home (up) item closes the screen and returns false; any other item goes to the
	 * superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{    
		boolean value;
	    switch (item.getItemId()) 
	    {
		    case android.R.id.home:
		    {
		    	finish();
		    	value = false; break;
		    }
		    default:
		    {	
		    	value = super.onOptionsItemSelected(item); break;
		    }
	    }
	    return value;    
	}
	
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			case R.id.buttonA:
			{	
				setCodeText("A");
				break;
			}
			case R.id.buttonB:
			{	
				setCodeText("B");
				break;
			}
			case R.id.buttonC:
			{	
				setCodeText("C");
				break;
			}
			case R.id.buttonE:
			{	
				setCodeText("E");
				break;
			}
			case R.id.buttonH:
			{	
				setCodeText("H");
				break;
			}
			case R.id.buttonI:
			{	
				setCodeText("I");
				break;
			}
			case R.id.buttonK:
			{	
				setCodeText("K");
				break;
			}
			case R.id.buttonM:
			{	
				setCodeText("M");
				break;
			}
			case R.id.buttonO:
			{	
				setCodeText("O");
				break;
			}
			case R.id.buttonP:
			{	
				setCodeText("P");
				break;
			}
			case R.id.buttonT:
			{	
				setCodeText("T");
				break;
			}
			case R.id.buttonX:
			{	
				setCodeText("X");
				break;
			}
			case R.id.buttonClear:
			{	
				setDefaultValues();
				break;
			}
			case R.id.buttonSearch:
			{	
				// The enum travels as its ordinal int, and RegionActivitySearch turns it back with
				// CodeEnum.values()[ordinal], so both screens depend on the enum's declaration
				// order.
				Intent i = new Intent(this, RegionActivitySearch.class);
				i.putExtra("code", code.ordinal());
				startActivity(i);
				break;
			}
			default: break;
		}
	}
	
	// ADS
	public void initAds(boolean value)
	{
		// With false nothing is looked up; with true, getAds runs only if the container is found,
		// since it adds views to it.
		if(value)
		{
			mLayoutAds = (LinearLayout)findViewById(R.id.LinearLayoutAds);
			if(mLayoutAds != null)
			{
				getAds();
			}
		}
	}
	
	protected void getAds()
	{
		// A new AdMediatorClass is made on each call and its ad view is appended, so a second call
		// would add a second ad block.
		mAdClass = new AdMediatorClass();
		mLayoutAds.addView(mAdClass.getAdBlock(this, mLayoutAds));
	}
}
