package com.calbevik.common.ad.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.calbevik.common.CApplication;
import com.calbevik.common.ad.myinterface.RewardVideoExListener;

/**
 * Loads and shows one rewarded video at a time through AnyThink. A failed load is reported as
 * onRewardFailed: no ad, no reward.
 */
public class RewardVideoAdUtil {
    private static final String TAG = "RewardVideoAdUtil";
    private static RewardVideoAdUtil instance;
    private ATRewardVideoAd rewardVideoAd;

    public static RewardVideoAdUtil getInstance() {
        if (instance == null) {
            instance = new RewardVideoAdUtil();
        }
        return instance;
    }

    public void loadAd(String name, Context context, RewardVideoExListener listener) {
        // The earlier ad is dropped first, so its late result cannot reach the new listener.
        destroyAd();
        rewardVideoAd = new ATRewardVideoAd(context, CApplication.getInstance().getPlacementId(name));
        rewardVideoAd.setAdListener(adError -> {
            Log.d(TAG, name + ": " + adError.getFullErrorInfo());
            // A failed load uses the same callback as a refused reward, with an empty info.
            listener.onRewardFailed(new ATAdInfo());
        });
        rewardVideoAd.load();
    }

    public void showAd(Activity activity) {
        if (rewardVideoAd != null) {
            // Nothing is shown before a load or after destroyAd.
            rewardVideoAd.show(activity);
        }
    }

    /**
     * Drops the current ad; a result still on its way no longer reaches the caller's listener.
     */
    public void destroyAd() {
        if (rewardVideoAd != null) {
            // The listener is detached before the reference is dropped, so the SDK holds no path
            // to the old caller.
            rewardVideoAd.setAdListener(null);
            rewardVideoAd = null;
        }
    }
}
