/*
 * Object exposed to a WebView's JavaScript, whose two annotated methods let page script close the
 * hosting activity. One closes it directly; the other first makes the WebView background
 * transparent on the UI thread.
 */
package com.calbevik.common.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

public class WebViewJsInject {

    private Activity activity;
    private WebView webView;

    public WebViewJsInject(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void backToClient() {
        // The null check lets the bridge be built without an activity; in that case the call does
        // nothing.
        if (activity != null)
            activity.finish();
    }

    @JavascriptInterface
    public void closeWindow() {
        if (activity != null) {
            // The bridge is called off the UI thread, so the WebView is changed on the UI thread.
            activity.runOnUiThread(() -> {
                if (webView != null) {
                    webView.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent));
                }
                activity.finish();
            });
        }
    }

}
