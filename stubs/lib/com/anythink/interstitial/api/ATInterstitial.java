// Stand-in for AnyThink's ATInterstitial (com.anythink.interstitial.api). No fill: every load
// reports onInterstitialAdLoadFail on the main looper, and show has nothing to show.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNoFill;

public class ATInterstitial {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATNoFill.report(adError -> {
            if (listener != null) {
                listener.onInterstitialAdLoadFail(adError);
            }
        });
    }

    /** Nothing is ever loaded, so nothing is shown. */
    public void show(Activity activity) {
    }
}
