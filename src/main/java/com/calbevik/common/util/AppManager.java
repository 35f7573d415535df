package com.calbevik.common.util;

import android.os.Process;

import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.CApplication;

/**
 * Process-wide instance, created on first use.
 */
public class AppManager {
    private static AppManager instance;

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * Closes every screen of the task under the current one, then ends the process.
     */
    public void appExit() {
        BaseActivity activity = CApplication.getInstance().activity;
        if (activity != null) {
            // Null when no BaseActivity is current; the process ends either way.
            activity.finishAffinity();
        }
        // Ends the process at once; no further lifecycle callbacks run.
        Process.killProcess(Process.myPid());
    }
}
