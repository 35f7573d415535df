// Stand-in for AnyThink's ATNative (com.anythink.nativead.api): native ad requests. No fill:
// every request reports onNativeAdLoadFail on the main looper and no ad is ever held.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATNoFill;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        ATNoFill.report(listener::onNativeAdLoadFail);
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
