/*
 * Main menu screen. On creation it initialises app services, runs a one-time progress migration,
 * installs a custom action-bar view with coin and respect counters, and wires six menu cards to
 * their targets. The two mode cards send a GameMode to LevelSelectorActivity; the other cards open
 * the profile, the matcher or market pages. Counters are read again from CoinWallet and
 * RespectWallet on every resume, so values changed elsewhere, including by the migration, show
 * when the screen returns. Menu views are looked up through a per-activity id cache.
 */
package com.quiz.regionquiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.quiz.quizengine.BaseActivity;
import com.quiz.quizengine.controls.MainMenuCardView;
import com.quiz.regionquiz.multiplayer.MatcherActivity;
import com.quiz.regionquiz.multiplayer.ProfileActivity;
import com.zalvadex.R;

import java.util.HashMap;

import unnamed.Analytics;
import unnamed.AppBootstrap;
import unnamed.CoinWallet;
import unnamed.ListenerRegistry;
import unnamed.LevelRepository;
import unnamed.MainMenuLoader;
import unnamed.NullChecks;
import unnamed.Preference;
import unnamed.PrefsReader;
import unnamed.RespectWallet;
import unnamed.ViewIds;

public final class MainQuizActivity extends BaseActivity {
    /**
     * Map from view id to the View found for it; created lazily and filled by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Static forwarders called by the anonymous click listeners in setupMainMenu.
     */
    public static final void onModeClick(MainQuizActivity mainQuizActivity, GameMode gameMode) {
        mainQuizActivity.startLevelSelector(gameMode);
    }

    public static final void onRateClick(MainQuizActivity mainQuizActivity) {
        mainQuizActivity.openRatePage();
    }

    public static final void onMultiplayerClick(MainQuizActivity mainQuizActivity) {
        mainQuizActivity.openMatcher();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before setupMainMenu, because the menu cards are found by
        // id in this layout.
        setContentView(R.layout.activity_quiz_main);
        setTitle("Квиз");
        AppBootstrap.instance.init();
        Analytics.instance.start();
        // Runs before any counter is shown; the counters are first filled in onResume, which
        // follows onCreate.
        migrateProgress();
        // Inflated without a parent; this store toolbar holds the coin and respect text views that
        // updateCounters fills.
        View toolbarView = getLayoutInflater().inflate(R.layout.toolbar_store, null);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.e(true);
        }
        ActionBar customBar = getSupportActionBar();
        if (customBar != null) {
            // -2 is WRAP_CONTENT for width and height, and gravity 5 is Gravity.RIGHT, which
            // places the view at the right end of the bar.
            customBar.setCustomView(toolbarView, new ActionBar.LayoutParams(-2, -2, 5));
        }
        // Registers a listener that ignores every event.
        ListenerRegistry.register(this, NoOpListener.INSTANCE);
        setupMainMenu();
        new MainMenuLoader(this).load();
    }

    @Override
    public void onResume() {
        // Refreshes the counters each time the screen comes to the foreground, not only on first
        // creation.
        updateCounters();
        super.onResume();
    }

    /**
     * Sets up six cards the same way: background drawable, icon, title and click listener. Only
     * the flags card uses the bgr_main_menu_ad background.
     */
    public final void setupMainMenu() {
        MainMenuCardView regionsButton = (MainMenuCardView) findCachedView(ViewIds.buttonRegions);
        regionsButton.setBackground(regionsButton.getResources().getDrawable(R.drawable.bgr_main_menu, null));
        regionsButton.setPic(R.mipmap.ic_reg);
        regionsButton.setTitle("Угадай регион");
        // The listeners capture MainQuizActivity.this and pass it to the static helpers, which
        // call the matching instance method.
        regionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainQuizActivity.onModeClick(MainQuizActivity.this, GameMode.REGIONS);
            }
        });
        MainMenuCardView multiplayerButton = (MainMenuCardView) findCachedView(ViewIds.buttonMultiplayer);
        NullChecks.checkExpressionValueIsNotNull(multiplayerButton, "it");
        multiplayerButton.setBackground(getResources().getDrawable(R.drawable.bgr_main_menu, null));
        multiplayerButton.setPic(R.mipmap.ic_multi);
        multiplayerButton.setTitle("Мультиплеер");
        multiplayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainQuizActivity.onMultiplayerClick(MainQuizActivity.this);
            }
        });
        MainMenuCardView codesButton = (MainMenuCardView) findCachedView(ViewIds.buttonCodes);
        codesButton.setBackground(codesButton.getResources().getDrawable(R.drawable.bgr_main_menu, null));
        codesButton.setPic(R.mipmap.ic_code);
        codesButton.setTitle("Угадай код");
        codesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainQuizActivity.onModeClick(MainQuizActivity.this, GameMode.CODES);
            }
        });
        MainMenuCardView profileButton = (MainMenuCardView) findCachedView(ViewIds.buttonProfile);
        NullChecks.checkExpressionValueIsNotNull(profileButton, "it");
        profileButton.setBackground(getResources().getDrawable(R.drawable.bgr_main_menu, null));
        profileButton.setPic(R.mipmap.ic_profile);
        profileButton.setTitle("Профиль");
        profileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(MainQuizActivity.this, ProfileActivity.class);
                MainQuizActivity.this.startActivity(intent);
            }
        });
        MainMenuCardView flagsButton = (MainMenuCardView) findCachedView(ViewIds.buttonFlags);
        NullChecks.checkExpressionValueIsNotNull(flagsButton, "it");
        flagsButton.setBackground(getResources().getDrawable(R.drawable.bgr_main_menu_ad, null));
        flagsButton.setPic(R.mipmap.ic_flag);
        flagsButton.setTitle("Флаги мира Квиз");
        flagsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainQuizActivity mainQuizActivity = MainQuizActivity.this;
                // Opens the market details page of a separate package, unlike openRatePage, which
                // uses this app's own package name.
                mainQuizActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.quiz.worldflags")));
            }
        });
        MainMenuCardView rateButton = (MainMenuCardView) findCachedView(ViewIds.buttonRate);
        NullChecks.checkExpressionValueIsNotNull(rateButton, "it");
        rateButton.setBackground(getResources().getDrawable(R.drawable.bgr_main_menu, null));
        rateButton.setPic(R.mipmap.ic_rate);
        rateButton.setTitle("Поставить оценку");
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainQuizActivity.onRateClick(MainQuizActivity.this);
            }
        });
    }

    public final void openRatePage() {
        // The market URI is built from getPackageName, so it follows the application id the app is
        // installed under.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
    }

    // One-time conversion of the old per-round scores into respect values
    public final void migrateProgress() {
        int regionsRespect;
        int codesRespect;
        // The migration is gated by this flag, which becomes true only after all per-level values
        // and both max levels have been written.
        if (!PrefsReader.instance.getBoolean("user_progress_recalculated", false, this)) {
            // The old scores live in the score preferences file; mode 0 is MODE_PRIVATE.
            SharedPreferences sharedPreferences = getSharedPreferences("score", 0);
            int round = 0;
            int totalRespect = 0;
            // Runs ten times, with rounds 0 to 9 mapping to levels 1 to 10; each pass writes one
            // respect value per mode for that level.
            do {
                String regionsMode = GameMode.REGIONS.getKey();
                StringBuilder regionsKeyBuilder = new StringBuilder();
                regionsKeyBuilder.append(regionsMode);
                int level = round + 1;
                regionsKeyBuilder.append(level);
                regionsKeyBuilder.append("respect");
                // Keys combine the mode key, the 1-based level and respect. For example, round 2
                // gives regions3respect and codes3respect, read from roundRegularName2 and
                // roundRegularCode2.
                String regionsKey = regionsKeyBuilder.toString();
                StringBuilder regionsRoundBuilder = new StringBuilder();
                regionsRoundBuilder.append("roundRegularName");
                regionsRoundBuilder.append(round);
                int regionsScore = sharedPreferences.getInt(regionsRoundBuilder.toString(), 0);
                // A missing respect entry counts as 0, so the stored value for that level becomes
                // 0.
                Integer regionsLevelRespect = (Integer) LevelRepository.instance.getLevelConfig(level).get("respect");
                if (regionsLevelRespect != null) {
                    regionsRespect = regionsLevelRespect.intValue();
                } else {
                    regionsRespect = 0;
                }
                // Integer division truncates first: a configured respect of 150 and a score of 5
                // give (150 / 100) * 5 = 5, and a respect of 99 gives 0 for any score.
                PrefsReader.instance.write(Preference.of(regionsKey, Integer.valueOf((regionsRespect / 100) * regionsScore)), this);
                int regionsFactor = regionsRespect / 100;
                String codesMode = GameMode.CODES.getKey();
                StringBuilder codesKeyBuilder = new StringBuilder();
                codesKeyBuilder.append(codesMode);
                codesKeyBuilder.append(level);
                codesKeyBuilder.append("respect");
                String codesKey = codesKeyBuilder.toString();
                StringBuilder codesRoundBuilder = new StringBuilder();
                codesRoundBuilder.append("roundRegularCode");
                codesRoundBuilder.append(round);
                int codesScore = sharedPreferences.getInt(codesRoundBuilder.toString(), 0);
                // Codes levels read the same level config as regions levels, so both modes share
                // one respect rate per level.
                Integer codesLevelRespect = (Integer) LevelRepository.instance.getLevelConfig(level).get("respect");
                if (codesLevelRespect != null) {
                    codesRespect = codesLevelRespect.intValue();
                } else {
                    codesRespect = 0;
                }
                PrefsReader.instance.write(Preference.of(codesKey, Integer.valueOf((codesRespect / 100) * codesScore)), this);
                int codesFactor = codesRespect / 100;
                // Both modes' converted scores for every level are summed here and added to the
                // wallet once, on top of whatever it already holds, after the flag is written.
                totalRespect += codesFactor * codesScore;
                totalRespect += regionsScore * regionsFactor;
                round = level;
            } while (round <= 9);
            // Each old reached-round value is raised by one: a saved 4 becomes max level 5, and an
            // absent entry gives 1.
            int regionsMaxLevel = sharedPreferences.getInt("reached_round_RegularName", 0) + 1;
            int codesMaxLevel = sharedPreferences.getInt("reached_round_RegularCode", 0) + 1;
            PrefsReader.instance.write(Preference.of("max_reached_level_" + GameMode.REGIONS.getKey(), Integer.valueOf(regionsMaxLevel)), this);
            PrefsReader.instance.write(Preference.of("max_reached_level_" + GameMode.CODES.getKey(), Integer.valueOf(codesMaxLevel)), this);
            PrefsReader.instance.write(Preference.of("user_progress_recalculated", true), this);
            RespectWallet.instance.addRespect(totalRespect, this);
        }
    }

    /**
     * GameMode is an enum and therefore Serializable, so it is passed as a Serializable extra
     * under game_mode.
     */
    public final void startLevelSelector(GameMode gameMode) {
        Intent intent = new Intent(this, LevelSelectorActivity.class);
        intent.putExtra("game_mode", gameMode);
        startActivity(intent);
    }

    public final void openMatcher() {
        startActivity(new Intent(this, MatcherActivity.class));
    }

    /**
     * Both counters are read before any view is touched; a missing action bar, custom view or text
     * view skips only that counter.
     */
    public final void updateCounters() {
        int coins = CoinWallet.instance.getCoins(this);
        int respect = RespectWallet.instance.getRespect(this);
        ActionBar coinsBar = getSupportActionBar();
        View coinsView = coinsBar != null ? coinsBar.getCustomView() : null;
        if (coinsView != null) {
            TextView coinsText = (TextView) coinsView.findViewById(ViewIds.textViewCoins);
            if (coinsText != null) {
                coinsText.setText(String.valueOf(coins));
            }
        }
        ActionBar respectBar = getSupportActionBar();
        View respectView = respectBar != null ? respectBar.getCustomView() : null;
        if (respectView != null) {
            TextView respectText = (TextView) respectView.findViewById(ViewIds.textViewRespect);
            if (respectText != null) {
                respectText.setText(String.valueOf(respect));
            }
        }
    }

    /**
     * Returns the view for id and calls findViewById only on a cache miss. Because a stored null
     * reads as a miss, an id that is absent from the layout is searched again on each call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }
}
