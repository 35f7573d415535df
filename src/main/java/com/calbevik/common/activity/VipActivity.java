package com.calbevik.common.activity;

import android.app.Activity;
import android.os.Bundle;

import com.calbevik.common.CApplication;
import com.calbevik.common.myinterface.OnClickToVipListener;

/**
 * Opened by the VIP reminder timer of CApplication. It hands over to the app's own VIP page
 * through the OnClickToVipListener the app registered, and closes.
 */
public class VipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no listener registered, the screen only closes.
        OnClickToVipListener listener = CApplication.getInstance().getOnClickToVipListener();
        if (listener != null) {
            listener.toVip();
        }
        // Closes right away so this screen never stays in the back stack.
        finish();
    }
}
