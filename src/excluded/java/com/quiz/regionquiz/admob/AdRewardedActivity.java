/*
 * Base activity that wires a rewarded video and an interstitial ad into a game screen. Subclasses
 * extend it and may override the listener callbacks, which all do nothing here. onCreate must run
 * first: it fetches the rewarded video instance, stores it and registers this activity as its
 * listener. Every rewarded-video method reaches the uninitialized-property branch if it is called
 * before that. The interstitial is handled separately: initFullscreenAd or initInterstitialAd
 * creates it and loads it unless the user is ad-free, and showInterstitialAd shows it only once it
 * exists and reports loaded.
 */
package com.quiz.regionquiz.admob;

import android.content.Context;
import android.os.Bundle;

import com.quiz.quizengine.BaseGameActivity;

import unnamed.AdFreeStatus;
import unnamed.AdRequestSpec;
import unnamed.AdUnitIds;
import unnamed.AdsProvider;
import unnamed.FullscreenAd;
import unnamed.NullChecks;
import unnamed.RewardedVideo;
import unnamed.RewardedVideoListener;

public abstract class AdRewardedActivity extends BaseGameActivity implements RewardedVideoListener {
    /**
     * Assigned in onCreate and null before then; each rewarded-video method treats null as an
     * uninitialized property.
     */
    public RewardedVideo rewardedVideoAd;
    /**
     * Null until initInterstitialAd runs; while it is null, showInterstitialAd quietly does
     * nothing.
     */
    public FullscreenAd interstitialAd;

    // Default-argument entry point: bit 0 of mask selects the default interstitial id
    public static void initFullscreenAd$default(AdRewardedActivity activity, String bannerId, int mask, Object handler) {
        // A non-null handler is rejected outright, so this entry point serves only plain calls.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initFullscreenAd");
        }
        // Example: mask 1 ignores bannerId and uses the shared interstitial id, while mask 0
        // passes bannerId through unchanged.
        activity.initFullscreenAd((mask & 1) != 0 ? AdUnitIds.Companion.getInterstitialId() : bannerId);
    }

    @Override
    public void onAdOpened() {
        // no op
    }

    @Override
    public void onAdClosed() {
        // no op
    }

    public final void initInterstitialAd(Context context, String bannerId) {
        AdRequestSpec adRequest;
        // Every call replaces any earlier ad with a fresh object, even for ad-free users, so
        // showInterstitialAd then finds a non-null ad. For ad-free users no unit id is set and
        // nothing is loaded.
        this.interstitialAd = new FullscreenAd(context);
        if (!AdFreeStatus.isAdFree(context)) {
            FullscreenAd ad = this.interstitialAd;
            if (ad == null) {
                NullChecks.throwUninitializedProperty("interstitialAd");
                // If the helper returns, throw null still ends this branch with a
                // NullPointerException.
                throw null;
            }
            ad.setAdUnitId(bannerId);
            adRequest = new AdRequestSpec.Builder().build();
            FullscreenAd loadingAd = this.interstitialAd;
            if (loadingAd == null) {
                NullChecks.throwUninitializedProperty("interstitialAd");
                throw null;
            }
            loadingAd.loadAd(adRequest);
        }
    }

    public final void initFullscreenAd(String bannerId) {
        initInterstitialAd(this, bannerId);
    }

    public final boolean isRewardedVideoLoaded() {
        RewardedVideo rewardedVideo = this.rewardedVideoAd;
        if (rewardedVideo == null) {
            NullChecks.throwUninitializedProperty("rewardedVideoAd");
            throw null;
        }
        return rewardedVideo.isLoaded();
    }

    public final void loadRewardedVideoAd() {
        RewardedVideo rewardedVideo = this.rewardedVideoAd;
        if (rewardedVideo == null) {
            NullChecks.throwUninitializedProperty("rewardedVideoAd");
            throw null;
        }
        // Each load uses the shared rewarded unit id and a new default request.
        // showRewardedVideoAd checks isLoaded itself, so a show attempt before the load finishes
        // does nothing.
        rewardedVideo.loadAd(AdUnitIds.Companion.getRewardedVideoId(), new AdRequestSpec.Builder().build());
    }

    public final void showInterstitialAd() {
        FullscreenAd ad = this.interstitialAd;
        if (ad != null) {
            if (ad.isLoaded()) {
                if (ad == null) {
                    NullChecks.throwUninitializedProperty("interstitialAd");
                    throw null;
                }
                ad.show();
            }
        }
    }

    public final void showRewardedVideoAd() {
        RewardedVideo rewardedVideo = this.rewardedVideoAd;
        if (rewardedVideo == null) {
            NullChecks.throwUninitializedProperty("rewardedVideoAd");
            throw null;
        }
        // Sound is paused only when a video is actually about to be shown; an unloaded video
        // leaves playback untouched.
        if (rewardedVideo.isLoaded()) {
            getSoundPlayer().pause();
            RewardedVideo loadedVideo = this.rewardedVideoAd;
            if (loadedVideo == null) {
                NullChecks.throwUninitializedProperty("rewardedVideoAd");
                throw null;
            }
            loadedVideo.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardedVideo rewardedVideo = AdsProvider.getRewardedVideoAdInstance(this);
        NullChecks.checkExpressionNotNull(rewardedVideo, "MobileAds.getRewardedVideoAdInstance(this)");
        this.rewardedVideoAd = rewardedVideo;
        if (rewardedVideo == null) {
            NullChecks.throwUninitializedProperty("rewardedVideoAd");
            throw null;
        }
        // Registering this activity routes the video's events to the callbacks in this class,
        // which are no-ops that subclasses can override.
        rewardedVideo.setListener(this);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // no op
    }

    @Override
    public void onAdLoaded() {
        // no op
    }

    @Override
    public void onAdLeftApplication() {
        // no op
    }
}
