package com.norlenia.ads.mediation.admob;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.AdSize;
import com.norlenia.ads.AdRequest;
import com.norlenia.ads.AdResponseStatus;
import com.norlenia.ads.AdStaticView;
import com.norlenia.ads.Dimension;
import com.norlenia.view.WrapperListener;
import com.norlenia.view.animation.AnimationProperties;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Base abstract class for AdMob and AdMob DFP mediations.<br>
 */
public abstract class AdMobAdapter implements CustomEventBanner, WrapperListener {

    private static final String TAG = "NORLENIA:AdMobMadAdapter";

    /**
     * Each adapter has its own lock object. The first-request task waits on the referred
     * adapter's lock, which that adapter's dismiss and onShowableChanged notify.
     */
    private final String mLock = new String("lock");

    //true until the first banner request has been started
    private boolean mIsFirst = true;
    /**
     * onDemonstrate reports a failure to AdMob unless this is true.
     */
    private boolean mShowable = false;
    private AdStaticView mAdStaticView;
    private AdRequest mRequest = null;
    private AdStaticView.AdListener mListener = null;
    private AdStaticView.AdListener mInnerListener = null;
    /**
     * This is the listener of the current AdMob request, and it is set on the referred adapter,
     * not on the instance AdMob calls.
     */
    private CustomEventBannerListener mAadmobListener;
    protected final String mLabel;
    /**
     * This is the instance passed as the custom event extra. All view work is done on it, because
     * the instance receiving requestBannerAd may have no view of its own.
     */
    private AdMobAdapter mRefferedAdapter;
    private Context mContext;

    /**
     * Default constructor; creates no ad view.
     * @deprecated
     */
    @Deprecated
    public AdMobAdapter() {
        // This leaves the context and view null, so the instance can work only through the adapter
        // AdMob passes as extra.
        mLabel = null;
    }

    public AdMobAdapter(Context context, AdSize size, String norleniaLabel, String spaceId, boolean testmode) {
        mContext = context;
        mLabel = norleniaLabel;
        initAdStaticView(size, spaceId, testmode);
    }

    public AdMobAdapter(Context context, AdSize size, String norleniaLabel, String spaceId) {
        this(context, size, norleniaLabel, spaceId, false);
    }

    /**
     * Initializate a new Ad adapter instance with specified parameters and a custom Url.<br>
     * You should use {@link #AdMobAdapter(Context, AdSize, String, String, boolean)}, if it is possible.<br>
     * @param context
     * @param size
     * @param norleniaLabel
     * @param spaceId
     * @param testmode
     * @param url
     * @deprecated
     */
    @Deprecated
    public AdMobAdapter(Context context, AdSize size, String norleniaLabel, String spaceId, boolean testmode, String url) {
        this(context, size, norleniaLabel, spaceId, testmode);
        // The URL is applied to the view built by the chained constructor.
        mAdStaticView.getOptions().setUrl(url);
    }

    /**
     * A rotation duration already set on a previous view is carried over, while zero counts as
     * unset and keeps the new view's default.
     */
    private void initAdStaticView(AdSize size, String spaceId, boolean testmode) {
        long duration = 0L;
        if(mAdStaticView != null)
            duration = mAdStaticView.getDuration();
        mAdStaticView = new AdStaticView(mContext, new Dimension(size.getWidth(), size.getHeight()), spaceId, testmode);
        mAdStaticView.addWrapperListener(this);
        mAdStaticView.setVisibility(View.VISIBLE);
        if(duration != 0L)
            mAdStaticView.setDuration(duration);
        // Callbacks reach the inner listener first and then the public one. Clicks skip the inner
        // listener and also go to AdMob, and responses reach only the public listener.
        mAdStaticView.setListener(new AdStaticView.AdListener() {
            @Override
            public void onReady() {
                if(mInnerListener != null)
                    mInnerListener.onReady();
                if(mListener != null)
                    mListener.onReady();
            }

            @Override
            public void onResize() {
                if(mInnerListener != null)
                    mInnerListener.onResize();
                if(mListener != null)
                    mListener.onResize();
            }

            @Override
            public void onExpand() {
                if(mInnerListener != null)
                    mInnerListener.onExpand();
                if(mListener != null)
                    mListener.onExpand();
            }

            @Override
            public void onResizeClose() {
                if(mInnerListener != null)
                    mInnerListener.onResizeClose();
                if(mListener != null)
                    mListener.onResizeClose();
            }

            @Override
            public void onExpandClose() {
                if(mInnerListener != null)
                    mInnerListener.onExpandClose();
                if(mListener != null)
                    mListener.onExpandClose();
            }

            @Override
            public void onClick() {
                if(mListener != null)
                    mListener.onClick();
                if(mAadmobListener != null)
                    mAadmobListener.onClick();
            }

            @Override
            public void onGetResponse(AdResponseStatus status) {
                if(mListener != null)
                    mListener.onGetResponse(status);
            }

            @Override
            public void onAdOpened() {
                if(mInnerListener != null)
                    mInnerListener.onAdOpened();
                if(mListener != null)
                    mListener.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                if(mInnerListener != null)
                    mInnerListener.onAdClosed();
                if(mListener != null)
                    mListener.onAdClosed();
            }
        });
    }

    /**
     * Set the Ad request for Norlenia Ad
     * @param request the Ad request to set
     */
    public void setRequest(AdRequest request)
    {
        mRequest = request;
        // The request is stored both here and on the view, and requestBannerAd merges AdMob
        // targeting into this same object.
        mAdStaticView.getOptions().setAdRequest(request);
    }

    /**
     * Get interval with which ads will be reloaded.
     */
    public final Long getDuration() {
        return mAdStaticView.getDuration();
    }

    /**
     * Set interval with which ads will be reloaded.
     * @param rotation Interval between rotation
     */
    public final void setDuration(Long rotation) {
        mAdStaticView.setDuration(rotation);
    }

    /**
     * Sets an AdListener on a AdStaticView object.
     * @param listener Object implementing ad callbacks
     */
    public final void setListener(AdStaticView.AdListener listener) {
        mListener = listener;
    }

    /**
     * Clear the listener for the AdStaticView object.
     */
    public final void clearListener() {
        mListener = null;
    }

    /**
     * Get space Id of the AdView - returns the unique id of the ad unit
     */
    public String getSpaceId() {
        return mAdStaticView.getSpaceId();
    }

    /**
     * Set space Id of the AdView
     * @param spaceId Unique id of the ad unit
     */
    public void setSpaceId(String spaceId) {
        mAdStaticView.setSpaceId(spaceId);
    }

    /**
     * Get test mode status - returns the current status of the test mode
     */
    public boolean isTestmode() {
        return mAdStaticView.isTestmode();
    }

    /**
     * Set test mode status
     * @param testmode Status of the test mode
     */
    public void setTestmode(boolean testmode) {
        mAdStaticView.setTestmode(testmode);
    }

    /**
     * Get inner Ad listener.
     */
    AdStaticView.AdListener getInnerListener() {
        return mInnerListener;
    }

    /**
     * Set inner Ad listener that will be used internally by mediation classes.<br>
     * @param innerListener Object implementing ad callbacks
     */
    void setInnerListener(AdStaticView.AdListener innerListener) {
        mInnerListener = innerListener;
    }

    /**
     * The method is designed to set default animation type.
     * @param animationType Type of animation
     */
    void setAnimationType(AnimationProperties.AnimType animationType) {
        mAdStaticView.getOptions().setAnimationType(animationType);
    }

    /**
     * Get dimensions of the current banner.
     * @return Dimension object with width and height properties.
     */
    Dimension getBannerDimension() {
        return mAdStaticView.getOptions().getBannerDimension();
    }

    /**
     * Add a WrapperListener to the underlying Ad view.
     */
    void addWrapperListener(WrapperListener listener) {
        mAdStaticView.addWrapperListener(listener);
    }

    @Override
    public void requestBannerAd(CustomEventBannerListener listener,
            Activity activity, String label, String serverParameter, com.google.ads.AdSize adSize,
            MediationAdRequest admobRequest, Object customEventExtra) {
        Log.i(TAG, "Loading NORLENIA Ad...");
        // Without an adapter as extra there is nothing to show, so AdMob is told at once that no
        // ad is available.
        if(customEventExtra != null && customEventExtra instanceof AdMobAdapter) {
            mRefferedAdapter = (AdMobAdapter)customEventExtra;
            if(mRefferedAdapter.mAdStaticView == null) {
                // A dismissed adapter has no view, so the request fails and AdMob moves on.
                listener.onFailedToReceiveAd();
            } else {
                mRefferedAdapter.mAadmobListener = listener;
                if(mRefferedAdapter.mRequest == null)
                    mRefferedAdapter.setRequest(new AdRequest.Builder().getRequest());
                mergeRequest(admobRequest, mRefferedAdapter.mRequest);
                // This task runs only for the first request. It starts showBanners and then waits
                // up to 5000 ms for a showable signal, and onPostExecute then reports the outcome.
                AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        Thread.currentThread().setName("AdMob AsyncTask");
                        Log.i(TAG, "This is first time for NORLENIA at this container, we must prepare...");
                        // Once this is false, later requests skip the task and go straight to
                        // onDemonstrate.
                        mRefferedAdapter.mIsFirst = false;
                        if(mRefferedAdapter == null || mRefferedAdapter.mAdStaticView == null) {
                            Log.w(TAG, "Mediator was destroyed - stop all actions");
                        }
                        else {
                            mRefferedAdapter.mAdStaticView.showBanners(mRefferedAdapter.mRequest);
                            if(mRefferedAdapter == null || mRefferedAdapter.mAdStaticView == null) {
                                Log.w(TAG, "Mediator was destroyed - stop all actions");
                            } else  {
                                // wait until the showable state changes, the view is dismissed or the timeout passes
                                synchronized (mRefferedAdapter.mLock) {
                                    try {
                                        Log.i(TAG, "Rotation launched");
                                        // This returns on onShowableChanged, on dismiss or after 5
                                        // seconds. An interrupt counts as a timeout, and
                                        // onDemonstrate still runs afterwards.
                                        mRefferedAdapter.mLock.wait(5000);
                                        Log.i(TAG, "Loading complete, see result below");
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void nothing) {
                        // This runs on the UI thread, where the view may be handed to AdMob.
                        onDemonstrate();
                    }
                };
                if(mRefferedAdapter.mIsFirst) {
                    // From Honeycomb on, execute() runs tasks one at a time on a shared thread, so
                    // a separate pool keeps the wait of up to 5 seconds from holding up other
                    // AsyncTasks.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        Executor executor = Executors.newCachedThreadPool();
                        task.executeOnExecutor(executor);
                    } else
                        task.execute();
                }
                else {
                    onDemonstrate();
                }
            }
        }
        else {
            listener.onFailedToReceiveAd();
            Log.w(TAG, "You should use an AdMobAdapter instance as extra for CustomEvent");
        }
    }

    /**
     * This tells AdMob the ad failed unless the referred view is showable, and otherwise hands
     * that view over.
     */
    private void onDemonstrate() {
        if(mRefferedAdapter == null || mRefferedAdapter.mAdStaticView == null)
            return;
        if(!mRefferedAdapter.mShowable) {
            Log.v(TAG, "NORLENIA can't show Ad right now... return control to AdMob");
            mRefferedAdapter.mAadmobListener.onFailedToReceiveAd();
        } else {
            Log.i(TAG, "Ad recieved, showing...");
            ViewParent parent = mRefferedAdapter.mAdStaticView.getParent();
            // A view may have only one parent, so it is detached here so that AdMob can attach it
            // to its own container.
            if(parent != null && parent instanceof ViewGroup)
                ((ViewGroup)parent).removeView(mRefferedAdapter.mAdStaticView);
            mRefferedAdapter.mAadmobListener.onReceivedAd(mRefferedAdapter.mAdStaticView);
        }
    }

    /**
     * AdMob targeting is copied only into fields the Norlenia request left null, so values set by
     * the app win.
     */
    private void mergeRequest(MediationAdRequest admobRequest, AdRequest request) {
        if(request.getAge() == null && admobRequest.getAgeInYears() != null)
            request.setAge(admobRequest.getAgeInYears());
        if(request.getKeywords() == null && admobRequest.getKeywords() != null)
            request.setKeywords(new ArrayList<String>(admobRequest.getKeywords()));
        if(request.getGender() == null && admobRequest.getGender() != null) {
            // Any gender value other than FEMALE or MALE maps to OTHER.
            if(admobRequest.getGender() == com.google.ads.AdRequest.Gender.FEMALE)
                request.setGender(AdRequest.Gender.FEMALE);
            else if(admobRequest.getGender() == com.google.ads.AdRequest.Gender.MALE)
                request.setGender(AdRequest.Gender.MALE);
            else
                request.setGender(AdRequest.Gender.OTHER);
        }
        if(request.getBirthDay() == null && admobRequest.getBirthday() != null)
            request.setBirthDay(admobRequest.getBirthday());
        if(request.getGps() == null && admobRequest.getLocation() != null)
            request.setGps(admobRequest.getLocation());
    }

    void setFormat(String format) {
        if(mAdStaticView != null)
            mAdStaticView.getOptions().setFormat(format);
    }

    @Override
    public void destroy() {
        // This only collapses the referred view; dismiss is what releases it.
        if(mRefferedAdapter == null || mRefferedAdapter.mAdStaticView == null)
            return;
        mRefferedAdapter.mAdStaticView.collapse();
    }

    /**
     * Dismiss current advertising and release all resources.<br>
     * You can call this method additionally.<br>
     */
    public void dismiss() {
        if(mAdStaticView != null) {
            mAdStaticView.dismiss();
            // The view is cleared before notifying, so onDemonstrate, which runs after the woken
            // wait, returns without touching AdMob.
            mAdStaticView = null;
            synchronized (mLock) {
                // This wakes a waiting background task instead of leaving it to sit out the
                // timeout.
                mLock.notifyAll();
            }
        }
    }

    /**
     * Pause the Norlenia ad view.<br>
     * Can be called manually.<br>
     */
    public void pause() {
        if(mAdStaticView != null)
            mAdStaticView.pause();
    }

    /**
     * Resume the Norlenia ad view.<br>
     * Can be called manually.<br>
     */
    public void resume() {
        if(mAdStaticView != null)
            mAdStaticView.resume();
    }

    @Override
    public void onShowableChanged(boolean isShowable) {
        // The view this adapter registered with calls this. The waiting task is woken so that
        // onDemonstrate reads the new value.
        mShowable = isShowable;
        synchronized(mLock) {
            mLock.notifyAll();
        }
    }

    @Override
    public void onMadAnimationStart() {
    }

    /**
     * Request banners through the AdMob view this adapter mediates with.
     */
    public abstract void showBanners();

}
