package com.brilerix.shenjuan.jy

import android.app.Activity
import com.anythink.core.api.AdError
import com.calbevik.common.ad.myinterface.IntersititialAdListener
import com.calbevik.common.ad.util.InterstitialAdUtil

object AdJyUtils {
    /**
     * Set when the user leaves for a secondary screen (web page, feedback, about).
     */
    var backFromSec = false

    /**
     * Loads the interstitial of the named placement and shows it once loaded.
     */
    fun showInsert(activity: Activity, name: String) {
        // When the placement is off or the activity is null, nothing loads and no callback runs.
        // Close and load failure are both ignored.
        InterstitialAdUtil.getInstance().loadAd(activity, name, object : IntersititialAdListener {
            override fun adLoaded() {
                // Shown on the activity that was passed to the latest load.
                InterstitialAdUtil.getInstance().showAd()
            }

            override fun adClose() {}
            override fun adLoadFail(adError: AdError?) {}
        })
    }
}
