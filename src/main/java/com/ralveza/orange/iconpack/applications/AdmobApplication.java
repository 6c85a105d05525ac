/*
 * Shows an app-open ad each time the app as a whole returns to the foreground. The application
 * registers itself for activity callbacks, to remember the latest started activity, and as a
 * process lifecycle observer, whose ON_START handler asks the inner manager to show an ad in that
 * activity. The manager holds at most one loaded ad, its load time and two flags. Showing uses up
 * the ad, and dismissal or failure starts the next load, so loading and showing alternate.
 */
package com.ralveza.orange.iconpack.applications;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.ralveza.orange.iconpack.R;

import java.util.Date;

public class AdmobApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private AppOpenAdManager appOpenAdManager;

    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Needed so onActivityStarted can keep currentActivity up to date before any foreground
        // event uses it.
        this.registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The process lifecycle sends ON_START once when the app's first activity starts after all
        // were stopped, not for every activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An activity started while an ad is on screen, such as the one presenting it, is not
        // recorded, so the next show and reload use the app's own activity.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public interface OnShowAdCompleteListener {
        void onComplete();
    }

    private class AppOpenAdManager {
        /**
         * Calls the outer Application's getString, so the manager can only be built once resources
         * are available, as in onCreate after super.
         */
        private final String adUnitId = getString(R.string.app_open_id);
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Milliseconds since the epoch at the last successful load; 0 before any load.
         */
        private long loadTime = 0;

        public AppOpenAdManager() {
        }


        private boolean isAdAvailable() {
            // With a load at T, a check at T+3h gives 10,800,000 < 14,400,000, which is true; at
            // T+5h it is false. The stale ad is then treated as absent and replaced by the next
            // load.
            return appOpenAd != null && isLoadTimeWithin(4);
        }

        private void loadAd(Context context) {
            // Keeps at most one request in flight and skips reloading while a fresh ad is held.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();

            AppOpenAd.load(context, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {

                    // Only the flag is cleared; the next attempt comes with the next showAd call.
                    isLoadingAd = false;
                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                    loadTime = (new Date()).getTime();
                }
            });
        }

        private void showAdIfAvailable(Activity activity) {
            // The listener does nothing, so no caller waits for the ad to finish.
            showAd(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onComplete() {
                        }
                    });
        }

        private void showAd(Activity activity, OnShowAdCompleteListener listener) {
            if (isShowingAd) {
                return;
            }

            // With no ad yet, completion is reported at once and a load begins for a later
            // foreground event, so the first foreground after launch shows no ad.
            if (!isAdAvailable()) {
                listener.onComplete();
                loadAd(activity);
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // An ad is used once; clearing it and reloading prepares the next
                            // foreground event.
                            appOpenAd = null;
                            isShowingAd = false;
                            listener.onComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                            listener.onComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                        }
                    });
            // Set before show so onActivityStarted ignores the ad's activity and a second ON_START
            // cannot show it twice.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        private boolean isLoadTimeWithin(long numHours) {
            long dateDifference = (new Date()).getTime() - loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

}
