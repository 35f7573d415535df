// Stand-in for AnyThink's ATNativeAdView (com.anythink.nativead.api): the container a native ad
// is rendered into. A plain FrameLayout; with no fill it stays empty.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
