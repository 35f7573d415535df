package com.calbevik.common.ad.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Splash ad screen (extras placementId, scenarioId, isBack). The ad SDK here never fills a
 * splash, so the screen closes at once and the screen that opened it comes back.
 */
public class SplashAdShowActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes in onCreate, so nothing of this screen is shown and its extras are never read.
        finish();
    }
}
