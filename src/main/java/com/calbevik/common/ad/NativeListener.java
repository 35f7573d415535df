package com.calbevik.common.ad;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;

/**
 * Told when the user closes a native ad shown by NativeAdUtil.
 */
public interface NativeListener {
    /**
     * Receives the view that held the closed ad and that ad's info.
     */
    void onCloseAd(ATNativeAdView view, ATAdInfo adInfo);
}
