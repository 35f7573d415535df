// Stand-in for AnyThink's ATBannerListener (com.anythink.banner.api): only the failure a banner
// request without fill reports.
package com.anythink.banner.api;

import com.anythink.core.api.AdError;

public interface ATBannerListener {
    void onBannerFailed(AdError adError);
}
