/*
 * MainActivity hosts a navigation drawer and a content frame, and it picks what to show from the
 * stored region, an "extra" id in the intent and the state saved by the system. onCreate sets the
 * base class's start screen before the base onCreate runs, then binds the layout and wires up the
 * drawer. On a fresh start it shows the region's fragment, may open a second activity, and logs
 * the region and theme it started with. onResume sets up billing when the store's billing service
 * resolves, runs the ad logic, and reloads the menu items through the shared view model. onCreate
 * stores an "ad_exception" flag; onResume reads that flag, skips ads when it is true and then
 * writes it back as false.
 */
package com.zalvadex

import androidx.viewbinding.ViewBindings
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zalvadex.databinding.ActivityMainBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import base.MyApp
import base.ScreenEnum
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.zzbx
import com.ralleria.SalesActivity
import kotlin.jvm.internal.Ref
import unnamed.AdManager
import unnamed.AppCoroutines
import unnamed.AppSettings
import unnamed.BillingCache
import unnamed.BillingHolder
import unnamed.BillingManager
import unnamed.ConfigLoader
import unnamed.ConfigResultHandler
import unnamed.DispatcherHolder
import unnamed.FragmentFactory
import unnamed.MainCoroutine
import unnamed.MenuItemsCallback
import unnamed.MenuItemsLoader
import unnamed.MenuScreenHost
import unnamed.PageTracker
import unnamed.PurchasesListener
import unnamed.RateDialog
import unnamed.RegionPreloader
import unnamed.SwitchMaps
import unnamed.ThemePreferenceReader

class MainActivity : BaseActivity() {

    /**
     * Stays null until onCreate builds it, so onOptionsItemSelected checks it before use.
     */
    private var mDrawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned during onCreate; onBackPressed and showScreen read it and must not run before then.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Set in onCreate from ViewModelProvider. onResume reaches it through let, so a null value
     * skips the reload.
     */
    private var viewModel: MenuScreenHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        // Replaces any "code" extra the launching intent carried with INITIAL_CODE before base
        // class code runs.
        intent.putExtra("code", INITIAL_CODE)

        val region = AppSettings.currentRegion()

        // Some regions open the main screen, others no start screen at all
        val firstScreen = when (region.ordinal) {
            // For example, a region with ordinal 3 starts on DEFAULT, ordinal 27 gets no start
            // screen, and ordinal 8 starts on the region itself.
            0, 1, 2, 3, 4, 5, 6, 9 -> ScreenEnum.DEFAULT
            26, 27, 28, 29 -> null
            else -> region
        }
        // Assigned before super.onCreate so the value is already there when the base class's
        // onCreate runs.
        BaseActivity.startScreen = firstScreen

        super.onCreate(savedInstanceState)

        // ViewModelProvider returns the same instance across configuration changes, so observers
        // and loaders share one host.
        val model = ViewModelProvider(this).get(MenuScreenHost::class.java)
        viewModel = model

        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is started.
        model.mails.observe(this, Observer(MenuItemsCallback(5, this)))

        // Bind the views of the layout by hand
        val root = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Both lookups only check that the views exist, and they fail with the resource name if
        // the layout lacks one.
        val contentFrame = ViewBindings.findChildViewById(root, R.id.content_frame) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.content_frame)
            )
        // The layout's root view must be a DrawerLayout, or this cast throws.
        val drawerRoot = root as DrawerLayout
        val leftDrawer = ViewBindings.findChildViewById(root, R.id.recycler_view_left_drawer) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.recycler_view_left_drawer)
            )
        binding = ActivityMainBinding.bind(drawerRoot)

        setContentView(drawerRoot)

        // A missing extras bundle or a missing key falls back to -1, which goes to
        // findScreenEnumById like any other id.
        val regionExtra: ScreenEnum? = ScreenEnum.findScreenEnumById(intent.extras?.getInt("extra", -1) ?: -1)

        val mDrawerLayout = binding.drawerLayout as DrawerLayout

        mDrawerToggle = ActionBarDrawerToggle(
            this,                  /* host Activity */
            mDrawerLayout,         /* DrawerLayout object */
            R.string.navigation_drawer_open,  /* "open drawer" description */
            R.string.navigation_drawer_close
            /* "close drawer" description */
        )

        // Set the drawer toggle as the DrawerListener
        mDrawerLayout.addDrawerListener(mDrawerToggle!!)

        // Shows the drawer indicator for the drawer's current state.
        mDrawerToggle?.syncState()

        // The drawer opens only on first creation, so a recreated activity keeps the drawer state
        // it restored.
        if (savedInstanceState == null) {
            mDrawerLayout.openDrawer(binding.recyclerViewLeftDrawer)
        }

        AppCoroutines.launch(AppCoroutines.scope(DispatcherHolder.background), null, MainCoroutine(this, null), 3)

        AppSettings.putValue("ad_exception", java.lang.Boolean.TRUE, MyApp.preloader.getAppContext())

        if (savedInstanceState == null) {

            // A screen named in the intent takes priority over the stored region.
            val screen = regionExtra ?: AppSettings.currentRegion()
            showScreen(screen)

            val ordinal = screen.ordinal
            var startIntent: Intent? = null

            // -1 starts nothing and 2 starts SalesActivity. Otherwise the ordinal decides, and 9
            // starts nothing. For example, ordinal 13 opens RegionActivity in search-only mode,
            // ordinal 8 opens it normally and ordinal 4 opens nothing.
            when (SwitchMaps.screenEnum[ordinal]) {
                -1 -> {
                }
                2 -> {
                    startIntent = Intent(this, SalesActivity::class.java)
                }
                else -> {
                    if (ordinal != 9) {
                        val currentRegionValue = screen.code

                        when (ordinal) {
                            0, 1, 2, 3, 4, 5, 6 -> {
                            }
                            7, 13, 18, 20, 22, 23, 24 -> {
                                startIntent = Intent(this, RegionActivity::class.java)
                                startIntent.putExtra("code", currentRegionValue)
                                startIntent.putExtra("only_search", true)
                            }
                            else -> {
                                startIntent = Intent(this, RegionActivity::class.java)
                                startIntent.putExtra("code", currentRegionValue)
                            }
                        }
                    }
                }
            }

            if (startIntent != null) {
                startActivity(startIntent)
            }
        }

        // This reads the stored region again, so the logged value can differ from a screen chosen
        // through the intent extra.
        val regionCurrent = AppSettings.currentRegion()
        // Only the stored value "1" maps to the light theme label; anything else logs dark.
        val theme: String =
            if (ThemePreferenceReader.readTheme() == "1") getString(R.string.fb_theme_light) else getString(R.string.fb_theme_dark)
        val startActivity: String = regionCurrent.name

        // Two separate events share the "app_started_with" category, one for the region name and
        // one for the theme.
        PageTracker(this).sendEvent(
            "app_started_with",
            "start_activity",
            startActivity
        )
        PageTracker(this).sendEvent(
            "app_started_with",
            "start_theme",
            theme
        )
    }

    // / Menu ///

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // menuItem comes from the base class and is hidden on this screen.
        menuItem?.isVisible = false

        // Assumes the menu already holds action_settings, because findItem returns null otherwise.
        menu.findItem(R.id.action_settings).isVisible = true
        return true
    }

    override fun onBackPressed() {

        val drawer = binding.drawerLayout as DrawerLayout
        // Back first closes an open drawer; default back handling runs only when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The home item is always consumed, even without a toggle, so it never reaches the base
        // class.
        return if (mDrawerToggle != null && item.itemId == android.R.id.home) {
            mDrawerToggle!!.onOptionsItemSelected(item)
            true
        } else if (item.itemId == android.R.id.home) {
            true
        } else
            super.onOptionsItemSelected(item)
    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val app = resources

        // The shared flag lets the rate dialog be set up once until onDestroy clears it, so a
        // recreated activity goes through this block again.
        if (!AppCoroutines.appFirstStart) {
            AppCoroutines.appFirstStart = true

            RateDialog(this).apply {
                this.alertDialog = AlertDialog.Builder(ContextThemeWrapper(this@MainActivity, R.style.AlertDialogCustom)).apply {
                    this.setTitle("Оценка приложения")
                    this.setMessage(app.getString(R.string.rate_app_text))
                    this.setPositiveButton("Оценить!", null)
                    this.setNeutralButton(
                        this@MainActivity.resources.getText(R.string.rate_app_later), null)
                }
                this.appLaunchesMinimum = 3L
                this.daysBeforeFirstAppLaunch = 7L
                this.rateOnGooglePlay = false
                this.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        menuItem?.isVisible = false

        // A new holder is made on every resume.
        val billingHolder = BillingHolder(this)
        val packageManager = billingHolder.context.packageManager
        val billingIntent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        billingIntent.setPackage("com.android.vending")
        // Billing is set up only when at least one service in the store package handles the
        // billing bind action.
        val services = packageManager.queryIntentServices(billingIntent, 0)
        if (services != null && services.size > 0) {
            val holderContext = billingHolder.context
            val billingManager = BillingManager(holderContext.applicationContext)
            // The manager retries with a 1000 ms delay and posts its work on the main looper.
            billingManager.reconnectDelay = 1000L
            billingManager.connected = false
            billingManager.handler = Handler(Looper.getMainLooper())
            billingManager.licenseKey = "YOUR_LICENSE_KEY"
            billingManager.billingHandler = billingHolder
            billingManager.productsCache = BillingCache(billingManager.context as Context, ".products.cache.v2_6")
            billingManager.subscriptionsCache = BillingCache(billingManager.context as Context, ".subscriptions.cache.v2_6")
            billingManager.merchantId = null
            val purchasesListener = PurchasesListener(billingManager)
            val builder = BillingClient.Builder(holderContext)
            builder.a = zzbx()
            // Purchase updates from the client are routed to PurchasesListener, which wraps this
            // manager.
            builder.c = purchasesListener
            billingManager.billingClient = builder.build()
            billingManager.connect()
            // The holder keeps the manager so that billing results can reach it.
            billingHolder.billingManager = billingManager
            billingManager.connect()
        }

        val preloader = MyApp.preloader
        // "ad_exception" is read from the "settings" preferences. A true value skips ads once and
        // resets the flag to false.
        val isExceptionalApp = preloader.getAppContext().getSharedPreferences(
            "settings",
            Context.MODE_PRIVATE
        ).getBoolean("ad_exception", false)
        if (!isExceptionalApp) {
            val adShower = AdManager.getInstance()
            // Showing ads and preloading ads are checked separately: a disabled ad state blocks
            // only the show, not the load.
            if (!RegionPreloader.isAdDisabled()) {
                adShower.show(this)
            }

            val regionAdShower = AdManager.getInstance()
            // Ads are preloaded only for the DEFAULT and RU regions, the same rule showAdForRegion
            // uses.
            if ((AppSettings.currentRegion() == ScreenEnum.DEFAULT) || (AppSettings.currentRegion() == ScreenEnum.RU)) {
                regionAdShower.load(this)
            }
        } else {
            AppSettings.putValue("ad_exception", java.lang.Boolean.FALSE, preloader.getAppContext())
        }

        viewModel?.let {
            // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
            AppCoroutines.launch(it.viewModelScope, null, MenuItemsLoader(it, null), 3)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the shared AdManager and clears the rate-dialog flag, so the next creation
        // starts fresh.
        AdManager.getInstance().destroy()
        AppCoroutines.appFirstStart = false
    }

    /**
     * A null screen maps to branch -1, so no fragment is created and only the drawer rule at the
     * end applies.
     */
    fun showScreen(screenEnum: ScreenEnum?) {
        // Branch numbers come from the generated enum switch map
        val branch = if (screenEnum == null) -1 else SwitchMaps.screenEnum[screenEnum.ordinal]

        // Several branches share one fragment. For example, branches 6, 14 and 27 all build the BY
        // screen, and branch 16 builds RegionFragmentEu directly instead of using the factory.
        val fragment: Fragment? = when (branch) {
            2, 5, 12, 19, 20, 21, 22 ->
                FragmentFactory.createFragment(ScreenEnum.RU)
            6, 14, 27 ->
                FragmentFactory.createFragment(ScreenEnum.BY)
            7, 8, 17 ->
                FragmentFactory.createFragment(ScreenEnum.KG)
            9, 18, 29 ->
                FragmentFactory.createFragment(ScreenEnum.UZ)
            10, 15, 28 ->
                FragmentFactory.createFragment(ScreenEnum.KZ)
            11 ->
                FragmentFactory.createFragment(ScreenEnum.AM)
            13, 23, 24, 25, 26 ->
                FragmentFactory.createFragment(ScreenEnum.UA)
            16 ->
                RegionFragmentEu()
            30 ->
                FragmentFactory.createFragment(ScreenEnum.AZ)
            else -> null
        }

        if (fragment != null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction =
                fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.content_frame,
                fragment,
                null
            )
            // commit runs asynchronously, and calling it after the activity has saved its state
            // throws.
            fragmentTransaction.commit()
        }

        // Identity check: any screen other than DEFAULT closes the drawer with animation, while
        // DEFAULT leaves it as it is, for example still open from onCreate.
        if (screenEnum !== ScreenEnum.DEFAULT)
            (binding.drawerLayout as DrawerLayout).closeDrawer(
                binding.recyclerViewLeftDrawer as RecyclerView,
                true
            )
    }

    override fun showAdForRegion() {
        val adShower = AdManager.getInstance()
        if (AppSettings.currentRegion() == ScreenEnum.DEFAULT || AppSettings.currentRegion() == ScreenEnum.RU) {
            adShower.load(this)
        }
    }

    /// For AD-block app ///

    override fun loadAppConfig() {
        // The lambda captures the base implementation, so the base config load runs only from the
        // completion handler.
        val onConfigLoaded = { super.loadAppConfig() }
        val result = Ref.ObjectRef<Any?>()
        // The same result holder goes to both the loader and the handler. invokeOnCompletion fires
        // whether the job ends normally, fails or is cancelled.
        AppCoroutines.launch(AppCoroutines.scope(DispatcherHolder.background), null, ConfigLoader(result, null), 3)
            .invokeOnCompletion(ConfigResultHandler(result, 2, onConfigLoaded))
    }

    companion object {
        /**
         * Written into the launching intent's "code" extra at the start of onCreate.
         */
        const val INITIAL_CODE = 0
    }
}
