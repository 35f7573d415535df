/*
 * Drives ad placements through the shared SDK utilities, keying each call by a placement name
 * string. Rewarded video first passes the application's isShowAd check and then a confirm dialog.
 * Confirming loads the video, shows it once loaded and records whether a reward was granted, so
 * the close callback can report it. The dialog also hosts a banner that is destroyed when the
 * dialog dismisses. Native ads load into a given view and are shown once loaded, and the helper is
 * handed back to the caller.
 */
package com.brilerix.shenjuan.base.utils

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.calbevik.common.CApplication
import com.calbevik.common.ad.NativeListener
import com.calbevik.common.ad.myinterface.IntersititialAdListener
import com.calbevik.common.ad.myinterface.RewardVideoExListener
import com.calbevik.common.ad.util.BannerAdUtil
import com.calbevik.common.ad.util.InterstitialAdUtil
import com.calbevik.common.ad.util.NativeAdUtil
import com.calbevik.common.ad.util.RewardVideoAdUtil
import com.calbevik.common.dialog.RewardAdDialog

class AdUtils {
    companion object {
        @JvmName("instanceOf") fun getInstance() = instance
        val instance: AdUtils by lazy {
            AdUtils()
        }
    }

    //展示插屏广告
    fun showInsertScreenAd(activity: Activity) {
        // The ad is shown as soon as loading finishes; close and load failure are ignored.
        InterstitialAdUtil.getInstance().loadAd(activity, "插屏", object : IntersititialAdListener {
            override fun adLoaded() {
                InterstitialAdUtil.getInstance().showAd()
            }

            override fun adClose() {}
            override fun adLoadFail(adError: AdError?) {}
        })
    }

    /**
     * showDialog and dismissDialog bracket video loading, onClose and cancel receive the reward
     * flag, and noReward runs when the placement is turned off.
     */
    fun showRewardAd(
        activity: Activity,
        showDialog: (() -> Unit)? = null,
        dismissDialog: (() -> Unit)? = null,
        onClose: ((Boolean) -> Unit)? = null,
        cancel: ((Boolean) -> Unit)? = null,
        noReward: (() -> Unit)? = null
    ) {
        if (CApplication.getInstance().isShowAd("激励视频")) {
            // Captured by the listeners below and set only by onReward, so it stays false if the
            // video closes before a reward is granted.
            var isReward = false
            //展示激励视频弹窗
            val dialog = RewardAdDialog(activity, object :
                RewardAdDialog.IConfirm {
                override fun confirm() {
                    showDialog?.invoke()
                    //加载激励视频
                    RewardVideoAdUtil.getInstance().loadAd("激励视频", activity, object :
                        RewardVideoExListener {
                        override fun onRewardFailed(p0: ATAdInfo?) {
                            // Ends the loading state on failure too, so the caller's loading UI is
                            // not left open.
                            dismissDialog?.invoke()
                        }

                        override fun onRewardedVideoAdLoaded() {
                            dismissDialog?.invoke()
                            RewardVideoAdUtil.getInstance().showAd(activity)
                        }

                        override fun onReward(p0: ATAdInfo?) {
                            isReward = true
                        }

                        override fun onClose(p0: ATAdInfo?) {
                            onClose?.invoke(isReward)
                        }
                    })
                }

                override fun cancel() {
                    cancel?.invoke(isReward)
                }

                override fun showBannerAd(view: FrameLayout?) {
                    if (view != null) {
                        instance.showBannerAd(activity, view)
                    }
                }
            })
            // Destroys the banner shown inside the dialog once the dialog is dismissed.
            dialog.setOnDismissListener { instance.releaseBannerAd() }
            dialog.show()
        } else {
            noReward?.invoke()
        }
    }

    //展示Banner广告
    fun showBannerAd(context: Context, view: FrameLayout) {
        BannerAdUtil.getInstance().showAd(context, "Banner", view)
    }

    //释放Banner
    fun releaseBannerAd() {
        BannerAdUtil.getInstance().destroyAd()
    }

    fun showNativeAd(context: Context, view: ATNativeAdView): NativeAdUtil? {
        if(CApplication.getInstance().isShowAd("原生")){
            val nativeAdUtil = NativeAdUtil()
            // Width and height are read now, so both are 0 if the view has not been laid out yet.
            nativeAdUtil.loadNativeAd(
                context, "原生", view.width, view.height, view, object : ATNativeNetworkListener {
                    override fun onNativeAdLoaded() {
                        nativeAdUtil.showNativeAd(
                            "原生",
                            object : NativeListener{
                                override fun onCloseAd(p0: ATNativeAdView?, p1: ATAdInfo?) {
                                }

                            }
                        )
                    }

                    override fun onNativeAdLoadFail(p0: AdError?) {}
                }
            )
            // Returned before loading finishes, so the caller holds the helper while the ad
            // arrives; load failures are silent.
            return nativeAdUtil
        }
        // Null tells the caller that the native placement is disabled.
        return  null
    }
}
