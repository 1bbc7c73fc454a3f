/*
 * Builds a tabbed screen for the current ScreenEnum and manages its ads. onCreate binds the
 * layout, loads every row of the screen's codes table from SQLite into RegionEntry objects and
 * hands them to the view model. It then launches two collectors on MainScope and attaches a
 * banner. Next it either starts a delayed full-screen countdown or shows a full-screen ad at once,
 * sets the title, and fills the ViewPager with code and name fragments. onDestroy cancels the
 * countdown and the collectors. Every failure in onCreate, checked or not, leaves through rethrow.
 */
package com.zalvadex;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;
import base.ScreenEnum;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.zalvadex.databinding.ActivityRegionBinding;

import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.AdConfigHolder;
import unnamed.AdManager;
import unnamed.AdTimerCollector;
import unnamed.AppCoroutines;
import unnamed.CountdownTicker;
import unnamed.DelayTimer;
import unnamed.KeyboardHidingPageListener;
import unnamed.RegionDataCollector;
import unnamed.RegionDatabase;
import unnamed.RegionDatabaseHelper;
import unnamed.RegionEntry;
import unnamed.RegionPreloader;
import unnamed.RegionScreenMappings;
import unnamed.RootLayoutListener;
import unnamed.StringResourceIds;
import unnamed.TabPagerAdapter;

public final class RegionActivity extends BaseActivity {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Stays null unless the SHOW_WITH_DELAY branch of onCreate starts it; onDestroy cancels it
     * only when set.
     */
    public DelayTimer adTimer;
    public ActivityRegionBinding binding;
    /**
     * Mirrors the only_search intent extra, which is false when absent.
     */
    public boolean onlySearch;
    public TabPagerAdapter pagerAdapter;
    /**
     * Obtained once in onCreate through ViewModelProvider; it receives the loaded rows through
     * setData.
     */
    public RegionActivityViewModel viewModel;

    @Override
    public final void handleAds() {
        AdManager.getInstance().showIfDue(this);
    }

    public final ActivityRegionBinding getBinding() {
        return this.binding;
    }

    /**
     * Looks up tabNameVariant at the screen's ordinal. A value of 1 gives the v2 string, and 2, 3
     * or 4 give v3. Any other value, including the -1 used when screen is null, gives the default;
     * a mapping of 3, for example, returns region_activity_tab_name_v3.
     */
    public final int getTabNameResource() {
        ScreenEnum currentScreen = screen;
        int mapping;
        if (currentScreen == null) {
            mapping = -1;
        } else {
            mapping = RegionScreenMappings.tabNameVariant[currentScreen.ordinal()];
        }
        return mapping != 1
                ? (mapping != 2 && mapping != 3 && mapping != 4 ? StringResourceIds.region_activity_tab_name : StringResourceIds.region_activity_tab_name_v3)
                : StringResourceIds.region_activity_tab_name_v2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The whole body sits in one try, so any Throwable, including the IOException raised
        // below, passes through rethrow unchanged.
        try {
            super.onCreate(bundle);
            LayoutInflater layoutInflater = getLayoutInflater();
            DisplayMetrics metrics = null;
            View view = layoutInflater.inflate(R.layout.activity_region, null, false);
            // missingId always holds the id currently being looked up, so when a lookup returns
            // null the exception built after the nested checks names exactly that view.
            int missingId = R.id.llAdTimer;
            LinearLayout adTimerLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (adTimerLayout != null) {
                missingId = R.id.llAds;
                LinearLayout adsLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                if (adsLayout != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    missingId = R.id.tabLayout;
                    TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, missingId);
                    if (tabs != null) {
                        missingId = R.id.tvShowAdTimer;
                        TextView adTimerText = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (adTimerText != null) {
                            missingId = R.id.viewPager;
                            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, missingId);
                            if (pager != null) {
                                // Binding happens only after all five child views have been found.
                                ActivityRegionBinding regionBinding = ActivityRegionBinding.bind(view);
                                binding = regionBinding;
                                setContentView(getBinding().root);
                                // The null check skips the provider when the field is already set.
                                if (viewModel == null) {
                                    viewModel = new ViewModelProvider(this).get(RegionActivityViewModel.class);
                                }
                                // Loading runs only when both screen and viewModel exist;
                                // otherwise the tabs are still built, but setData is not called
                                // here.
                                ScreenEnum currentScreen = screen;
                                if (currentScreen != null) {
                                    RegionActivityViewModel model = viewModel;
                                    if (model != null) {
                                        Context applicationContext = model.getApplication().getApplicationContext();
                                        RegionDatabase dataSource = new RegionDatabase(applicationContext, currentScreen);
                                        // The helper is created lazily and then reused.
                                        // openHelper, queryHelper and copyHelper below all refer
                                        // to this same object, so reopening through one changes
                                        // the database the others query.
                                        if (dataSource.helper == null) {
                                            dataSource.helper = new RegionDatabaseHelper(dataSource.context);
                                        }
                                        RegionDatabaseHelper openHelper = dataSource.helper;
                                        try {
                                            // A failed open leaves database at its previous
                                            // value; if that is null, the query below throws, is
                                            // caught, and cursor becomes null.
                                            openHelper.database = SQLiteDatabase.openDatabase(RegionDatabaseHelper.DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
                                        } catch (Exception e) {
                                            e.toString();
                                        }
                                        RegionDatabaseHelper queryHelper = dataSource.helper;
                                        // The table is codes_ plus the string resource named by
                                        // the screen's tableNameId, and rows come back sorted by
                                        // their code column.
                                        String tableSuffix = dataSource.context.getString(dataSource.screen.tableNameId.intValue());
                                        Cursor cursor;
                                        try {
                                            cursor = queryHelper.database.rawQuery("SELECT * FROM codes_" + tableSuffix + " ORDER BY code", null);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            cursor = null;
                                        }
                                        dataSource.cursor = cursor;
                                        // Without a cursor the database is prepared and copied,
                                        // then reopened and queried again; IOException is thrown
                                        // if that still fails, ending onCreate; a failed copy
                                        // becomes an Error instead.
                                        if (cursor == null) {
                                            RegionDatabaseHelper copyHelper = dataSource.helper;
                                            // Order matters: prepare, open and close a readable
                                            // database, copy, then close any old handle and reopen
                                            // at DB_PATH. That way the second query goes through a
                                            // fresh handle opened after the copy.
                                            copyHelper.prepareDatabase();
                                            copyHelper.getReadableDatabase().close();
                                            try {
                                                copyHelper.copyDatabase();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                throw new Error("Error copying database. Please restart application.");
                                            }
                                            try {
                                                if (openHelper.database != null) {
                                                    openHelper.database.close();
                                                }
                                                openHelper.database = SQLiteDatabase.openDatabase(RegionDatabaseHelper.DB_PATH, null, SQLiteDatabase.OPEN_READWRITE);
                                                cursor = queryHelper.database.rawQuery("SELECT * FROM codes_" + tableSuffix + " ORDER BY code", null);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                cursor = null;
                                            }
                                            dataSource.cursor = cursor;
                                            if (cursor == null) {
                                                throw new IOException();
                                            }
                                        }
                                        ArrayList<RegionEntry> regions = new ArrayList<>();
                                        // Each row becomes one RegionEntry. Five columns pass
                                        // through RegionDatabase.normalize, while options is
                                        // stored as read; rows and cursor name the same Cursor.
                                        while (cursor.moveToNext()) {
                                            Cursor rows = dataSource.cursor;
                                            String region = RegionDatabase.normalize(rows.getString(rows.getColumnIndex("region")));
                                            String code = RegionDatabase.normalize(rows.getString(rows.getColumnIndex("code")));
                                            String search = RegionDatabase.normalize(rows.getString(rows.getColumnIndex("search")));
                                            String location = RegionDatabase.normalize(rows.getString(rows.getColumnIndex("location")));
                                            String wiki = RegionDatabase.normalize(rows.getString(rows.getColumnIndex("wiki")));
                                            String options = rows.getString(rows.getColumnIndex("options"));
                                            regions.add(new RegionEntry(region, code, search, location, wiki, options));
                                        }
                                        // Cursor and database are both closed before setData, so
                                        // no database handle stays open after loading.
                                        dataSource.cursor.close();
                                        queryHelper.database.close();
                                        model.setData(regions);
                                    }
                                }
                                // A missing extras bundle gives only_search false and table_name
                                // null.
                                BaseBundle extras = getIntent().getExtras();
                                onlySearch = extras != null ? extras.getBoolean("only_search", false) : false;
                                BaseBundle tableExtras = getIntent().getExtras();
                                String tableName = tableExtras != null ? tableExtras.getString("table_name") : null;
                                BaseBundle titleExtras = getIntent().getExtras();
                                Number titleId;
                                // titleId is null only when the intent has no extras. A missing
                                // title_id key with extras present yields 0, which the positive
                                // check further down ignores.
                                if (titleExtras != null) {
                                    titleId = titleExtras.getInt("title_id");
                                } else {
                                    titleId = null;
                                }
                                // The collectors run until onDestroy clears (cancels) the disposables.
                                getDisposables().add(AppCoroutines.launch(CoroutineScopeKt.MainScope(), null, new RegionDataCollector(this), 3));
                                getDisposables().add(AppCoroutines.launch(CoroutineScopeKt.MainScope(), null, new AdTimerCollector(this), 3));
                                ConstraintLayout root = getBinding().root;
                                // metrics stays null when getResources returns null and is passed
                                // to the layout listener as is.
                                Resources resources = getResources();
                                if (resources != null) {
                                    metrics = resources.getDisplayMetrics();
                                }
                                ViewTreeObserver viewTreeObserver = root.getViewTreeObserver();
                                if (viewTreeObserver != null) {
                                    viewTreeObserver.addOnGlobalLayoutListener(new RootLayoutListener(root, metrics, this));
                                }
                                // The banner replaces the contents of llAds only when the app is
                                // not ad-free and a banner view is created. Preloading below runs
                                // in every case.
                                if (!RegionPreloader.isAdFree()) {
                                    LinearLayout llAds = getBinding().llAds;
                                    View bannerView = AdManager.getInstance().createBanner(this, llAds);
                                    if (bannerView != null) {
                                        llAds.removeAllViews();
                                        llAds.addView(bannerView);
                                    }
                                }
                                AdManager.getInstance().preload(this);
                                // Worked example: showAdsDelay 8 gives configuredDelay 8000. If
                                // getTimeUntilNextAd returns 12000, the timer runs 13000; if it
                                // returns 5000, the delay stays 8000.
                                AppConfig config = AdConfigHolder.getConfig();
                                if (config.getAdScheme() == AdsScheme.SHOW_WITH_DELAY) {
                                    long remaining = AdManager.getInstance().getTimeUntilNextAd();
                                    long configuredDelay = config.getShowAdsDelay() * 1000L;
                                    long delay = remaining > configuredDelay ? remaining + 1000L : configuredDelay;
                                    CountdownTicker ticker = new CountdownTicker(this, 0);
                                    (adTimer = new DelayTimer(delay, ticker)).start();
                                } else {
                                    // Under any other scheme a full-screen ad is shown during
                                    // onCreate only if one is ready and the app is not ad-free; no
                                    // timer is created.
                                    AdManager adManager = AdManager.getInstance();
                                    if (adManager.isFullScreenReady() && !RegionPreloader.isAdFree()) {
                                        adManager.showFullScreen(this);
                                    }
                                }
                                // The screen's own title is set first; a positive title_id extra
                                // then overwrites it.
                                ScreenEnum titledScreen = screen;
                                if (titledScreen != null) {
                                    Number screenTitleId = titledScreen.titleId;
                                    if (screenTitleId != null) {
                                        int intValue = screenTitleId.intValue();
                                        ActionBar titleBar = getSupportActionBar();
                                        if (titleBar != null) {
                                            titleBar.setTitle(getString(intValue));
                                        }
                                    }
                                }
                                if (titleId != null) {
                                    int intValue = titleId.intValue();
                                    if (intValue > 0) {
                                        ActionBar titleBar = getSupportActionBar();
                                        if (titleBar != null) {
                                            titleBar.setTitle(getString(intValue));
                                        }
                                    }
                                }
                                // Without table_name, a code tab is added first unless only_search
                                // is set; only_search instead hides the tab strip and
                                // leaves only the name tab.
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager);
                                pagerAdapter = adapter;
                                // fallbackScreen starts as DEFAULT_SCREEN and is replaced by
                                // screen when that is non-null, so a null screen still yields a
                                // code argument.
                                ScreenEnum fallbackScreen = BaseActivity.DEFAULT_SCREEN;
                                if (tableName == null) {
                                    if (!onlySearch) {
                                        ScreenEnum codeScreen = screen;
                                        if (codeScreen == null) {
                                            codeScreen = fallbackScreen;
                                        }
                                        Fragment codeFragment = new RegionByCodeFragment();
                                        Bundle codeArguments = new Bundle();
                                        codeArguments.putInt("code", codeScreen.code);
                                        codeFragment.setArguments(codeArguments);
                                        String codeTitle = getResources().getString(StringResourceIds.region_activity_tab_code);
                                        adapter.addTab(codeFragment, codeTitle);
                                    } else {
                                        getBinding().tabLayout.setVisibility(View.GONE);
                                    }
                                    // The name tab is added after the code tab, so it sits at
                                    // index 1 when both exist and at index 0 otherwise.
                                    TabPagerAdapter currentAdapter = pagerAdapter;
                                    if (currentAdapter != null) {
                                        ScreenEnum nameScreen = screen;
                                        if (nameScreen != null) {
                                            fallbackScreen = nameScreen;
                                        }
                                        Fragment nameFragment = new RegionByNameFragment();
                                        Bundle nameArguments = new Bundle();
                                        nameArguments.putInt("code", fallbackScreen.code);
                                        nameFragment.setArguments(nameArguments);
                                        String nameTitle = getResources().getString(getTabNameResource());
                                        currentAdapter.addTab(nameFragment, nameTitle);
                                    }
                                } else {
                                    // With table_name set, only the name tab is added and
                                    // only_search is ignored, so the tab strip stays visible with
                                    // one tab.
                                    ScreenEnum nameScreen = screen;
                                    if (nameScreen != null) {
                                        fallbackScreen = nameScreen;
                                    }
                                    Fragment nameFragment = new RegionByNameFragment();
                                    Bundle nameArguments = new Bundle();
                                    nameArguments.putInt("code", fallbackScreen.code);
                                    nameFragment.setArguments(nameArguments);
                                    String nameTitle = getResources().getString(getTabNameResource());
                                    adapter.addTab(nameFragment, nameTitle);
                                }
                                // The adapter is attached before setupWithViewPager so the tab
                                // strip is built from the tabs added above.
                                getBinding().viewPager.setAdapter(pagerAdapter);
                                getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
                                getBinding().viewPager.addOnPageChangeListener(new KeyboardHidingPageListener(this));
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the view lookups above returned null; the message carries
            // the resource name of missingId.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // After the superclass call, the countdown (created only under SHOW_WITH_DELAY) is
        // cancelled if present, then the disposables are cleared.
        super.onDestroy();
        DelayTimer timer = this.adTimer;
        if (timer != null) {
            timer.cancel();
        }
        getDisposables().clear();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
