package com.calbevik.common.ad.util;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.NativeListener;

/**
 * One native ad: loadNativeAd requests it for the given view, showNativeAd shows what was loaded.
 */
public class NativeAdUtil {
    /**
     * Per instance, not shared: each NativeAdUtil tracks its own ad and view.
     */
    private ATNative atNative;
    private ATNativeAdView adView;

    public void loadNativeAd(Context context, String name, int width, int height, ATNativeAdView adView,
                             ATNativeNetworkListener listener) {
        // Kept so showNativeAd can reveal this view later.
        this.adView = adView;
        // The caller's listener receives the SDK's load callbacks directly.
        atNative = new ATNative(context, CApplication.getInstance().getPlacementId(name), listener);
        atNative.makeAdRequest();
    }

    /**
     * Shows nothing while no ad has been loaded.
     */
    public void showNativeAd(String name, NativeListener listener) {
        if (atNative == null || atNative.getNativeAd() == null || adView == null) {
            return;
        }
        adView.setVisibility(View.VISIBLE);
    }

    public void destroyAd() {
        // After this, showNativeAd shows nothing until the next load.
        atNative = null;
        adView = null;
    }
}
