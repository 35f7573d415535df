// Stand-in for AnyThink's ATRewardVideoAd (com.anythink.rewardvideo.api). No fill: every load
// reports onRewardedVideoAdFailed on the main looper; nothing is shown and no reward is granted.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNoFill;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATNoFill.report(adError -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailed(adError);
            }
        });
    }

    /** Nothing is ever loaded, so nothing is shown. */
    public void show(Activity activity) {
    }
}
