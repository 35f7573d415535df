// Stand-in helper for the AnyThink SDK's ad requests: there is no ad service behind the
// stand-in, so every request fails with "no fill", reported later on the main looper as the
// real SDK reports its results.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public final class ATNoFill {
    public interface FailCallback {
        void onFail(AdError adError);
    }

    private ATNoFill() {
    }

    public static void report(FailCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFail(new AdError(AdError.NO_FILL, "no fill")));
    }
}
