/*
 * Installs an app-wide floating view through FloatingX and shows or hides it by the tag
 * "chunjing". Whether it may be seen depends on VIP status, on whether the SDK is open and on the
 * no-advert switch, all read from CApplication. Show and hide reach the view only through that
 * tag, so they act on whatever initPureModeFloating installed. A click on the view opens a
 * HandselNewFragment on the top activity. That dialog's listeners point back to startVip and
 * hidePureModeFloating, so it can rerun the hide checks.
 */
package com.example.puremode.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.example.puremode.R
import com.example.puremode.dialog.HandselNewFragment
import com.calbevik.common.CApplication
import com.calbevik.common.lifecycle.MyDefaultLifecyclePureModeObserver
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.helper.FxAppHelper

class PureModeLifecycle : MyDefaultLifecyclePureModeObserver() {

    /**
     * Holds the FloatingX configuration built in initPureModeFloating.
     */
    private var helper: FxAppHelper? = null

    /**
     * The dialog made by the latest click; each click replaces it with a new instance.
     */
    private var chunJingDialog: DialogFragment? = null

    override fun initPureModeFloating() {
        // The floating view is installed from whichever activity is on top at install time, and is
        // addressed later by the "chunjing" tag; a click opens the sheet on the activity on top then.
        helper = FxAppHelper.builder()
                .setContext(ActivityUtils.getTopActivity())
                .setTag("chunjing")
                .setGravity(FxGravity.LEFT_OR_CENTER)
                .setLayout(R.layout.item_floating_chunjing)
                .setOnClickListener {
                    //点击纯净模式
                    val topActivity = ActivityUtils.getTopActivity()
                    // Only a FragmentActivity offers the supportFragmentManager needed to host the
                    // DialogFragment, so other activities ignore the click.
                    if (topActivity is FragmentActivity) {
                        // A click can arrive while the activity on top is closing;
                        // showing a dialog then would fail, so the click is dropped.
                        if (topActivity.isDestroyed || topActivity.isFinishing) {
                            return@setOnClickListener
                        }
                        try {
                            // The dialog is made by reflection through its no-argument constructor
                            // on every click; a failed lookup or cast throws and is caught below.
                            chunJingDialog = Class.forName("com.example.puremode.dialog.HandselNewFragment")
                                    .getDeclaredConstructor()
                                    .newInstance() as DialogFragment
                            // Queued fragment transactions run first, so the manager is settled
                            // before showNow adds the dialog synchronously.
                            topActivity.supportFragmentManager.executePendingTransactions()
                            // Copied to a local val so the null check smart-casts, which a mutable
                            // field would not allow.
                            val dialog = chunJingDialog
                            if (dialog != null) {
                                dialog.showNow(topActivity.supportFragmentManager, "tag")
                                if (dialog is HandselNewFragment) {
                                    dialog.startVipListener = startVip
                                    dialog.hidePureModeListener = { hidePureModeFloating() }
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure is only printed, and the click then does nothing.
                            e.printStackTrace()
                        }
                    }
                }
                .build()
                .apply { FloatingX.install(this) }
    }

    override fun showPureModeFloating() {
        super.showPureModeFloating()
        val className = ActivityUtils.getTopActivity().javaClass.name
        // On these two pages a VIP user returns early; other users fall through to the general
        // check.
        if (className.contains("VipNewActivity") || className.contains(
                "SplashAdShowActivity")) {
            if (CApplication.getInstance().isVip) {
                // 是vip
                return
            }
        }
        // Eligible only when the SDK is open and the switch equals 1; with switch 0 nothing is
        // shown, and the current state is kept.
        val isCanSee = (CApplication.getInstance().isSDKOpen()
                && CApplication.getInstance().getPromoteWebData().getNoAdvertSwitch() == 1)
        if (isCanSee && !CApplication.getInstance().isVip) {
            FloatingX.control("chunjing").show()
        }
    }

    /**
     * Hides the view if the user is VIP, the SDK is closed, or the switch is not 1; otherwise it
     * is left as it is.
     */
    override fun hidePureModeFloating() {
        val isVip = CApplication.getInstance().isVip
        if (isVip) {
            //不显示
            FloatingX.control("chunjing").hide()
            return
        }
        if (!CApplication.getInstance().isSDKOpen()) {
            FloatingX.control("chunjing").hide()
            return
        }
        if (CApplication.getInstance().getPromoteWebData()
                        .getNoAdvertSwitch() != 1) {
            FloatingX.control("chunjing").hide()
        }
    }
}
