// Stand-in for AnyThink's ATRewardVideoListener (com.anythink.rewardvideo.api): only the failure
// a rewarded-video request without fill reports. No reward callback: none is ever granted.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;

public interface ATRewardVideoListener {
    void onRewardedVideoAdFailed(AdError adError);
}
