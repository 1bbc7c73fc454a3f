/*
 * Builds the three-tab start screen and can jump straight into one list. onCreate creates one page
 * per group (RUS, UA, CIS) with MainListLayout, gives them to a TabPageAdapter, and binds a
 * ViewPager and TitlePageIndicator to it. getStart then reads the "list" preference to pick the
 * first tab, and may open a list through MainListActivitySelector. The options menu opens
 * settings, rating, the about dialog or exits. onDestroy ends the RateAppClass and DromClass
 * sessions before the framework teardown.
 */
package com.zalvadex.pr;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalvadex.CodeEnum;
import com.zalvadex.SettingsActivity;
import com.zalvadex.R;
import com.zalvadex.adapters.TabPageAdapter;
import com.zalvadex.services.AboutClass;
import com.zalvadex.services.DromClass;
import com.zalvadex.services.RateAppClass;
import com.viewpagerindicator.TitlePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class Main extends Activity {
	
	TitlePageIndicator mIndicator = null;
	TabPageAdapter mAdapter = null;
	int nCurrentItem = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so it happens before any view in this activity is inflated
		// or looked up.
		StarterClass.Initialize(this);
		setContentView(R.layout.main);

		// Pages are added in the order RUS, UA, CIS, giving pager indices 0, 1 and 2; getStart's
		// nRus, nUkr and nCIS rely on exactly this order.
		views = new ArrayList<View>();
		View page = new MainListLayout(this, CodeEnum.RUS).getLayout();
		views.add(page);
		page = new MainListLayout(this, CodeEnum.UA).getLayout();
		views.add(page);
		page = new MainListLayout(this, CodeEnum.CIS).getLayout();
		views.add(page);

		mAdapter = new TabPageAdapter(views);
		ViewPager mPager = (ViewPager) findViewById(R.id.viewpager);
		mIndicator = (TitlePageIndicator) findViewById(R.id.indicator);

		mPager.setAdapter(mAdapter);
		// The indicator is bound only after the pager has its adapter; getStart moves the pager
		// through mIndicator, so it must run after this line.
		mIndicator.setViewPager(mPager);

		getStart();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		// Both sessions are ended before super.onDestroy so the activity is still valid while they
		// close.
		RateAppClass.endSession();
		DromClass.endSession();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		boolean res = true;
		switch (item.getItemId()) {
		case R.id.settings:
			i = new Intent(this, SettingsActivity.class);
			startActivity(i);
			break;
		case R.id.rate:
			RateAppClass rateApp = new RateAppClass(this);
			rateApp.rateApp();
			break;
		case R.id.info:
			AboutClass dailog = new AboutClass(this);
			dailog.show();
			break;
		case R.id.exit:
			finish();
			break;
		// Unhandled menu ids are passed to the framework, and its result is returned unchanged.
		default:
			res = super.onOptionsItemSelected(item);
		}
		return res;
	}

	/**
	 * Page views built in onCreate and owned by this activity; the adapter receives the same list.
	 */
	List<View> views;

	// Selects the start tab from the "list" preference and opens the matching list directly when one is chosen
	private void getStart() {
		CodeEnum code = null;
		SharedPreferences spref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// A missing preference defaults to "1", the RUS tab with no list opened. A value that is
		// not an integer makes parseInt throw NumberFormatException, which ends onCreate.
		String src = spref.getString("list", "1");

		int nId = Integer.parseInt(src);
		// Pager indices matching the page order built in onCreate.
		int nRus = 0;
		int nUkr = 1;
		int nCIS = 2;

		// Values 1 to 3 only choose a tab. Values 4 to 15 also choose a list code, and any other
		// number leaves the tab unchanged and code null. For example, "8" selects index 1 (UA) and
		// sets UA_CIVIL, which is launched below.
		switch (nId) {
		case 1:
			mIndicator.setCurrentItem(nRus);
			break;
		case 2:
			mIndicator.setCurrentItem(nUkr);
			break;
		case 3:
			mIndicator.setCurrentItem(nCIS);
			break;
		case 4:
			mIndicator.setCurrentItem(nRus);
			code = CodeEnum.RUS_CIVIL;
			break;
		case 5:
			mIndicator.setCurrentItem(nRus);
			code = CodeEnum.RUS_MILITARY;
			break;
		case 6:
			mIndicator.setCurrentItem(nRus);
			code = CodeEnum.RUS_DIPLOMATIC;
			break;
		case 7:
			mIndicator.setCurrentItem(nRus);
			code = CodeEnum.RUS_POLICE;
			break;
		case 8:
			mIndicator.setCurrentItem(nUkr);
			code = CodeEnum.UA_CIVIL;
			break;
		case 9:
			mIndicator.setCurrentItem(nUkr);
			code = CodeEnum.UA_DIPLOMATIC;
			break;
		case 10:
			mIndicator.setCurrentItem(nUkr);
			code = CodeEnum.UA_POLICE;
			break;
		case 11:
			mIndicator.setCurrentItem(nCIS);
			code = CodeEnum.BY_CIVIL;
			break;
		case 12:
			mIndicator.setCurrentItem(nCIS);
			code = CodeEnum.BY_DIPLOMATIC;

			break;
		case 13:
			mIndicator.setCurrentItem(nCIS);
			code = CodeEnum.KZ_CIVIL;
			break;
		case 14:
			mIndicator.setCurrentItem(nCIS);
			code = CodeEnum.KZ_CIVIL_NEW;
			break;
		case 15:
			mIndicator.setCurrentItem(nUkr);
			code = CodeEnum.UA_CIVIL_OLD;
			break;

		default:
			break;
		}

		// Every code this switch can set has a case in MainListActivitySelector, so the intent is
		// non-null here. The tab was set first, so returning from the list shows the matching tab.
		if (code != null) {
			MainListActivitySelector s = new MainListActivitySelector(this, code);
			Intent i = s.getIntent();
			startActivity(i);

		}

	}

}
