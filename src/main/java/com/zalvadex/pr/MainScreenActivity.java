/*
 * Hosts the app's main screen: a navigation drawer listing entries from GStorage, an action bar
 * whose home icon toggles the drawer, and a content frame that shows a PlanetFragment for the
 * chosen country. A drawer tap goes through selectItem, which either opens a store page for
 * entries with a package name or swaps the fragment for entries with a category code. On first
 * creation getStart reads the saved auto-start preference to pick a drawer entry and, for some
 * values, also opens a list screen directly. Options menu items open the about dialog, rating,
 * settings or close the activity.
 */
package com.zalvadex.pr;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.zalvadex.MigrateClass;
import com.zalvadex.CodeEnum;
import com.zalvadex.MainScreenItem;
import com.zalvadex.SettingsActivity;
import com.zalvadex.R;
import com.zalvadex.adapters.ListMainScreenAdapter;
import com.zalvadex.kirgiz.MainActivityViewKg;
import com.zalvadex.services.AboutClass;
import com.zalvadex.AnalyticsNew;
import com.zalvadex.services.DromClass;
import com.zalvadex.services.RateAppClass;
import com.calsavo.MainActivityView;

import java.util.ArrayList;

/**
 * @var ArrayList mItemsArray - объекты для вывода
 *
 */
public class MainScreenActivity extends ActionBarActivity {
	private String[] mPlanetTitles;
	ArrayList<MainScreenItem> mItemsArray; 
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private ActionBarDrawerToggle mDrawerToggle;
	private String mDrawerTitle;
	private String mTitle;
	private ArrayList<MainScreenItem> mItemsList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 
		super.onCreate(savedInstanceState);
		// Initialised before anything else, since the list layouts built later for the fragments
		// read StarterClass.x.
		StarterClass.Initialize(this);	
		
		setContentView(R.layout.activity_main_screen);
		 
		// initControlls must run first, because initControllParams uses the drawer layout, drawer
		// list and items it looks up.
		initControlls();	
		initControllParams();
		
		new MigrateClass(this).migrate();
 
		// Auto-start runs only on a fresh start; on recreation the fragment manager restores the
		// previous content fragment, so running it again would repeat the selection and relaunch
		// the list screen.
		if (savedInstanceState == null) {
            getStart();
        }
	}
	
	private void showLeftMenu(){
		String APP_PREFERENCES = "menu_settings";
		String key = "left_menu";
		SharedPreferences mSetting = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
		boolean value = mSetting.getBoolean(key, true);
		if(value) 
		{
			mDrawerLayout.openDrawer(mDrawerList);
			SharedPreferences setting = getSharedPreferences(APP_PREFERENCES, MODE_PRIVATE);
	    	SharedPreferences.Editor editor = setting.edit();
	    	editor.putBoolean(key, false);
	    	editor.commit();
		}
	}
	@Override
	public void onBackPressed() {

	    // Back first closes an open drawer and only leaves the activity when the drawer is already
	    // closed.
	    if(mDrawerLayout.isDrawerOpen(mDrawerList)){
	        mDrawerLayout.closeDrawer(mDrawerList);
	    }else{
	        super.onBackPressed();
	    }

	}
	
	@Override	
	public void onDestroy()
	{
		RateAppClass.endSession();
		DromClass.endSession();
		super.onDestroy();
	}

	private void getStart() {
		SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this);

	    // The preference holds the id as a string with default "0"; a value that is not a decimal
	    // integer makes parseInt throw.
	    String listValueStr = defaultPreferences.getString("list", "0");
	    int nAutoStartId = Integer.parseInt(listValueStr);

	    CodeEnum code = null;
	    Intent i = null;
 
	    // Ids 1, 2 and 16 to 18 only select a drawer entry; ids 4 to 15 also choose a category
	    // code that is opened right after as a list screen; 0, 3 and any other id fall to the
	    // first entry. For example "9" selects entry 1, sets UA_DIPLOMATIC, and then starts the
	    // screen built for that code.
	    switch (nAutoStartId)
	    {
		     	case 1: selectItem(0);break;
		     	case 2: selectItem(1);break;
		     	case 4: code = CodeEnum.RUS_CIVIL;selectItem(0);break;
		   	    case 5: code = CodeEnum.RUS_MILITARY;selectItem(0);break;
		   	    case 6: code = CodeEnum.RUS_DIPLOMATIC;selectItem(0);break;
		   	    case 7: code = CodeEnum.RUS_POLICE;selectItem(0);break;
		   	    case 8: code = CodeEnum.UA_CIVIL;selectItem(1);break;
		   	    case 9: code = CodeEnum.UA_DIPLOMATIC;selectItem(1);break;
		   	    case 10: code = CodeEnum.UA_POLICE;selectItem(1);break;
		   	    case 11: code = CodeEnum.BY_CIVIL;selectItem(2);break;
		   	    case 12: code = CodeEnum.BY_DIPLOMATIC;selectItem(2);break;
		   	    case 13: code = CodeEnum.KZ_CIVIL;selectItem(3);break;
		   	    case 14: code = CodeEnum.KZ_CIVIL_NEW;selectItem(3);break;
		   	    case 15: code = CodeEnum.UA_CIVIL_OLD;selectItem(1);break;
		   	 
		   	    case 16: selectItem(2);break;
		   	    case 17: selectItem(3);break;
		   	    case 18: selectItem(4);break;
		   	    default: selectItem(0);break;
		   }
	   // The list screen is started after selectItem has already committed the fragment, so
	   // backing out of it lands on the selected country's content.
	   if(code!=null)
	   {
		   i = new MainListActivitySelector(this,code).getIntent();
		   startActivity(i);
	   }
	}

	private void initControlls(){
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mPlanetTitles = getResources().getStringArray(R.array.planets_array);
        // Content is chosen by drawer position, so the order of these entries must match the
        // position switch in PlanetFragment.
        mItemsArray = GStorage.getMainScreenItems();

        mDrawerList = (ListView) findViewById(R.id.left_drawer);
	}

	private void initControllParams(){

		// Both titles get the same two-space prefix that setTitle adds, so the prefix stays the
		// same whether the drawer or a section title is shown.
		mTitle = mDrawerTitle = ("  " + (String) getTitle()); 
        mDrawerList.setAdapter(new ListMainScreenAdapter(this,mItemsArray));
        
        mDrawerList.setCacheColorHint(0);

        // set up the drawer's list view with items and click listener
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // enable ActionBar app icon to behave as action to toggle nav drawer
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the sliding drawer and the action bar app icon
        mDrawerToggle = new ActionBarDrawerToggle(
                this,                  /* host Activity */
                mDrawerLayout,         /* DrawerLayout object */
                R.drawable.ic_drawer,  /* nav drawer image to replace 'Up' caret */
                R.string.drawer_open,  /* "open drawer" description for accessibility */
                R.string.drawer_close  /* "close drawer" description for accessibility */
                ) {
		    // Closing the drawer restores the section title that setTitle stored and opening it
		    // shows the app title; both re-request the options menu so it is rebuilt.
		    public void onDrawerClosed(View view) {		    	
		        getSupportActionBar().setTitle(mTitle);
		        supportInvalidateOptionsMenu();
		    }
		    public void onDrawerOpened(View drawerView) {
		    	getSupportActionBar().setTitle(mDrawerTitle);
		    	supportInvalidateOptionsMenu();
		    }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);	
	}
 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// Menu item clicks are handled here.
		boolean retval =true;
	    // The toggle consumes the home icon tap first; only other items reach the switch, and
	    // unknown ids go to the superclass, whose result is returned.
	    if (!mDrawerToggle.onOptionsItemSelected(item)) {
			switch(item.getItemId()){
			
			case R.id.info: 
				AboutClass dailog = new AboutClass(this);
				dailog.show();				
				break;
			case R.id.rate:
				new RateAppClass(this).rateApp();
				break;
				
			case R.id.settings:
				Intent i = new Intent(this, SettingsActivity.class);
				startActivity(i);
				break;
				
			case R.id.exit:
				finish();
				break;
			default:
				retval = super.onOptionsItemSelected(item);
			}
		
	    }
	    return retval;
	}
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectItem(position);
        }
    }
	
	private void selectItem(int position) {

		// переключение фрагментов (переключение сбоку по иконке)
		
		MainScreenItem item = (MainScreenItem)mDrawerList.getItemAtPosition(position);
		// Entries with a package name open that app's store page, entries with a category code
		// swap the content fragment, and entries with neither do nothing and leave the drawer
		// open.
		if(item.getPacketName()!=null)
		{
			try
			{
				// An analytics failure is caught on its own so the store page still opens; only a
				// failure to start the store intent reaches the outer handler, which also closes
				// the drawer.
				try{
				new AnalyticsNew(this).sendEvent(item.getPacketName());
				}
				catch(Exception e)
				{
					e.printStackTrace();
					Toast.makeText(this, "GA Error",
							Toast.LENGTH_SHORT).show();
				}
				String url = "market://details?id="+item.getPacketName();
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
			catch(Exception e)
			{
	
				Toast.makeText(this, "Ошибка подключения к Play Google",
						Toast.LENGTH_SHORT).show();
				mDrawerLayout.closeDrawer(mDrawerList);
				e.printStackTrace();
			}
		}
		else if (item.getCategoryEnum()!=null)
		{
			// update the main content by replacing fragments	
	        Fragment fragment = new PlanetFragment();
	        Bundle args = new Bundle();
	        // Only the position is passed and PlanetFragment maps it to content, so the entry's
	        // own category code is not used here.
	        args.putInt(PlanetFragment.COUNTRY_ID, position);
	        fragment.setArguments(args);

	        FragmentManager fragmentManager = getSupportFragmentManager();
	        // replace drops any fragment already in content_frame, and with no back stack entry
	        // Back does not return to the previous country.
	        fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit();
	        // update selected item and title, then close the drawer
	        mDrawerList.setItemChecked(position, true);

	        setTitle(item.getItemText());
	        mDrawerLayout.closeDrawer(mDrawerList);
		}
    }
	
	@Override
    public void setTitle(CharSequence title) {
        // Every title gets a two-space prefix and is kept in mTitle so onDrawerClosed can restore
        // it.
        mTitle = "  " + (String)title;
        getSupportActionBar().setTitle(mTitle);
    }
	
	@Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        if(mDrawerToggle!=null)
        	mDrawerToggle.syncState();
        
        int versionCode = 0;
        try {
        	versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
         	 	
        } catch (PackageManager.NameNotFoundException e) {
        	e.printStackTrace();
        }
       
        if ((mDrawerLayout!=null) && (mDrawerList!=null))
        {
        	// After the toggle is synced, the drawer is opened on start only when
        	// checkForQuickStart allows it.
        	if(GStorage.checkForQuickStart(this))
        		mDrawerLayout.openDrawer(mDrawerList);
        }
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    // Pass any configuration change to the drawer toggls
	    mDrawerToggle.onConfigurationChanged(newConfig);
	}
	
	public static class PlanetFragment extends Fragment {
		private CodeEnum code;
		/**
		 * Fragments keep a public no-argument constructor because the framework recreates them
		 * through it, passing state only through the arguments Bundle.
		 */
		public PlanetFragment() {
        	
        }

        public static final String COUNTRY_ID = "country_id";

        
    	@Override
		public View onCreateView(
		            LayoutInflater inflater,
		            ViewGroup container,
		            Bundle savedInstanceStateShort) {
            // COUNTRY_ID is the drawer position set by selectItem; getArguments() is null for an
            // instance created without arguments.
            int i = getArguments().getInt(COUNTRY_ID);        
           
            // Positions 0 to 3 build a country list through MainListLayout2, 4 and 5 return their
            // own views, and any other position falls back to RUS.
            switch (i)
            {
	            case 0:
	            	code = CodeEnum.RUS;
	            	break;
	            case 1:
	            	code = CodeEnum.UA;
	            	break;
	            case 2:
	            	code = CodeEnum.BY;
	            	break;
	            case 3:
	            	code = CodeEnum.KZ;
	            	break;
	            case 4:
	            	return getKG();
	            case 5:
	            	return getEU();
	            default: code = CodeEnum.RUS;
	            	break;
            }
            
            return new MainListLayout2(this, code).getLayout();
    	}
    	
    	private View getEU()
    	{
    		View rootView = new MainActivityView(this).getLayout();       
            return rootView;
    	}
    	
		private View getKG()
		{
			View rootView = new MainActivityViewKg(this).getLayout();       
            return rootView;
		}
    }
}
