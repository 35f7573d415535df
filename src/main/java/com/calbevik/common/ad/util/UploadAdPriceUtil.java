package com.calbevik.common.ad.util;

import android.content.Context;
import android.util.Log;

/**
 * Reports a purchase amount to the ad platform for its revenue attribution. The platform is stood
 * in (AnyThink, no service behind it), so the amount is only logged.
 */
public class UploadAdPriceUtil {
    public static void uploadPrice(Context context, double price) {
        // The price is printed the way Java prints a double, for example 6.0, and context is not
        // used.
        Log.d("UploadAdPriceUtil", "purchase " + price + " not reported: no ad platform");
    }
}
