package com.brilerix.shenjuan.base.utils

import android.content.Intent
import com.brilerix.shenjuan.activity.VipNewActivity
import com.calbevik.common.CApplication

/**
 * The VIP / rewarded-ad gate in front of paid actions. A VIP passes at once. Anyone else is sent to
 * the VIP page with its rewarded-ad exit; VipNewActivity reports back through
 * onVipInspiritAdListener when it is left, and the action passes only when a reward was earned there
 * (or the user has become VIP meanwhile).
 */
class VipInspiritAdUtils {
    companion object {
        /**
         * There is one shared instance, so the VIP page reaches the listener of the waiting
         * action.
         */
        private val instance = VipInspiritAdUtils()

        fun getInstance() = instance
    }

    /** Set while a gated action waits on the VIP page; called with whether the reward was earned. */
    var onVipInspiritAdListener: ((Boolean) -> Unit)? = null

    fun showInsertScreenAd(result: (Boolean) -> Unit) {
        if (LoginUtils.instance.isVip()) {
            result(true)
            return
        }
        val activity = CApplication.getInstance().activity
        // There is no activity to open the VIP page from, so the action is refused at once.
        if (activity == null) {
            result(false)
            return
        }
        // A newer request replaces this listener, so an earlier waiting action then gets no
        // answer.
        onVipInspiritAdListener = { isReward ->
            // One answer per request: a later VIP page visit must not run this action again.
            onVipInspiritAdListener = null
            result(isReward || LoginUtils.instance.isVip())
        }
        // The listener is set before the page opens, so it is in place when the page reports back.
        activity.startActivity(
            Intent(activity, VipNewActivity::class.java).putExtra("isShowReward", true)
        )
    }
}
