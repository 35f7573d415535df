// Stand-in for AnyThink's ATBannerView (com.anythink.banner.api): a banner slot. No fill: it
// stays an empty FrameLayout and every loadAd reports onBannerFailed on the main looper.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATNoFill;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATNoFill.report(adError -> {
            if (listener != null) {
                listener.onBannerFailed(adError);
            }
        });
    }

    /** A destroyed banner reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
