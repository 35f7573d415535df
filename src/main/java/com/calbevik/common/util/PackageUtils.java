/*
 * Reads the running app's package name and version code from the context.
 */
package com.calbevik.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns 0 when the package cannot be looked up.
     */
    public static int getVersionCode(Context context) {
        try {
            // Looks up the app's own package with flags 0 and returns its integer versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
