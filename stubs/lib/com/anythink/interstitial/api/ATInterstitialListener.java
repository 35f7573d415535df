// Stand-in for AnyThink's ATInterstitialListener (com.anythink.interstitial.api): only the
// failure an interstitial request without fill reports.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialListener {
    void onInterstitialAdLoadFail(AdError adError);
}
