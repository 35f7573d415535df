package com.calbevik.common.ad.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

/**
 * The web ad placement (the promote link shown in the given WebView). Ads here are stood in by a
 * service with no fill, so nothing is loaded into the view.
 */
public class WebAdUtil {
    /**
     * Created on first use without synchronization.
     */
    private static WebAdUtil instance;

    public static WebAdUtil getInstance() {
        if (instance == null) {
            instance = new WebAdUtil();
        }
        return instance;
    }

    public void initWebView(WebView webView, Context context, DisplayMetrics metrics, String url,
                            String appId, String channel, String baiTu) {
        // Only url is used, for this log line; the view is left as it is.
        Log.d("WebAdUtil", "no fill for web ad " + url);
    }
}
