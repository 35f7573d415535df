package com.calbevik.common.ad.util;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.myinterface.IntersititialAdListener;

/**
 * Loads and shows one interstitial at a time through AnyThink, under the placement named by the
 * caller. A placement that is switched off (or a VIP user) loads nothing.
 */
public class InterstitialAdUtil {
    private static final String TAG = "InterstitialAdUtil";
    private static InterstitialAdUtil instance;
    private ATInterstitial interstitial;
    /**
     * Kept for showAd, which presents on the activity of the latest load.
     */
    private Activity activity;

    public static InterstitialAdUtil getInstance() {
        if (instance == null) {
            instance = new InterstitialAdUtil();
        }
        return instance;
    }

    public void loadAd(Activity activity, String name, IntersititialAdListener listener) {
        // When the placement is off, the listener is never called, neither for success nor for
        // failure.
        if (activity == null || !CApplication.getInstance().isShowAd(name)) {
            return;
        }
        this.activity = activity;
        interstitial = new ATInterstitial(activity, CApplication.getInstance().getPlacementId(name));
        interstitial.setAdListener((AdError adError) -> {
            // The error is logged with the placement name, then passed to the caller.
            Log.d(TAG, name + ": " + adError.getFullErrorInfo());
            listener.adLoadFail(adError);
        });
        interstitial.load();
    }

    public void showAd() {
        if (interstitial != null) {
            // Before any load, nothing happens.
            interstitial.show(activity);
        }
    }
}
