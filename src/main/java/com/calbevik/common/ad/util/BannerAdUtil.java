/*
 * A lazily created shared instance keeps one bannerView field. showAd builds a new banner, adds it
 * at full width to the container and starts loading it, and destroyAd detaches and destroys
 * whatever the field holds. Calling showAd again replaces the field, so destroyAd then reaches
 * only the newest banner. Load errors are only logged.
 */
package com.calbevik.common.ad.util;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.calbevik.common.CApplication;

/**
 * Puts an AnyThink banner into the caller's container. The latest banner is the one destroyAd
 * releases. A placement that is switched off (or a VIP user) gets no banner.
 */
public class BannerAdUtil {
    private static final String TAG = "BannerAdUtil";
    private static BannerAdUtil instance;
    private ATBannerView bannerView;

    public static BannerAdUtil getInstance() {
        if (instance == null) {
            instance = new BannerAdUtil();
        }
        return instance;
    }

    public void showAd(Context context, String name, FrameLayout container) {
        // A null container also returns early, leaving bannerView unchanged.
        if (container == null || !CApplication.getInstance().isShowAd(name)) {
            return;
        }
        bannerView = new ATBannerView(context);
        bannerView.setPlacementId(CApplication.getInstance().getPlacementId(name));
        bannerView.setBannerAdListener(adError -> Log.d(TAG, name + ": " + adError.getFullErrorInfo()));
        container.addView(bannerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerView.loadAd();
    }

    public void destroyAd() {
        if (bannerView == null) {
            return;
        }
        // The banner is removed from its container first, so the destroyed view is not left in the
        // layout.
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView.destroy();
        bannerView = null;
    }
}
