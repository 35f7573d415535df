package com.calbevik.common.ad.myinterface;

import com.anythink.core.api.ATAdInfo;

/**
 * Results of RewardVideoAdUtil.loadAd. onRewardFailed also reports a load that brought no ad, so
 * the caller can close its loading indicator.
 */
public interface RewardVideoExListener {
    void onRewardedVideoAdLoaded();

    /**
     * After a failed load, adInfo is an empty ATAdInfo with no details of an ad.
     */
    void onRewardFailed(ATAdInfo adInfo);

    void onReward(ATAdInfo adInfo);

    void onClose(ATAdInfo adInfo);
}
