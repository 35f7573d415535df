/*
 * Runs inside BaseActivity's setup order: setView finds the WebView and title, setData fills the
 * title, configures the WebView and loads the page, and setClick wires the back icon. Back presses
 * walk the WebView's history before leaving, and onDestroy tears the WebView down. The hot-start
 * splash ad settings come from the "热启动开屏1" placement.
 */
package com.calbevik.common.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.calbevik.common.CApplication;
import com.calbevik.common.R;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.util.WebViewJsInject;

/**
 * Shows the page of the "url" extra under the "title" extra ("视频彩铃" for a video ring order,
 * "isVideoRing"). The page can close the screen through WebViewJsInject. The screen always
 * returns RESULT_OK, so a pay page opened for request 100 makes its caller re-check the VIP status.
 */
public class WebActivity extends BaseActivity {
    private WebView webView;
    private TextView tvTitle;

    @Override
    protected void setView() {
        webView = fvbi(R.id.webview1);
        tvTitle = fvbi(R.id.tv_title);
    }

    @Override
    protected void setData() {
        // This is set first, so every way of leaving the screen reports RESULT_OK.
        setResult(RESULT_OK);
        String title = getIntent().getStringExtra("title");
        // An explicit title wins; the video-ring fallback applies only when no title extra was
        // passed.
        if (title == null && getIntent().getBooleanExtra("isVideoRing", false)) {
            title = "视频彩铃";
        }
        tvTitle.setText(title == null ? "" : title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // This object is exposed to page scripts as window.android.
        webView.addJavascriptInterface(new WebViewJsInject(this, webView), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    // Returning false lets the WebView itself load web links, so they stay inside
                    // this screen.
                    return false;
                }
                // Pay pages hand over to the pay app through its own scheme (weixin://, alipays://).
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returning true stops the WebView from loading a scheme it cannot render, whether
                // or not another app opened it.
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void setClick() {
        fvbi(R.id.img_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        // Each back press steps one page back in the WebView; only at the first page does it close
        // the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // This frees the WebView's resources; the view must not be used after this call.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected String getPlacementId() {
        return CApplication.getInstance().getPlacementId("热启动开屏1");
    }

    @Override
    protected String getScenarioId() {
        return CApplication.getInstance().getSceneId("热启动开屏1");
    }

    @Override
    protected boolean isShowAd() {
        return CApplication.getInstance().isShowAd("热启动开屏1");
    }
}
