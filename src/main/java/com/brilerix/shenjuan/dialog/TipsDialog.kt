/*
 * Shows a tips dialog with a banner ad, where tapping the iv view either closes it or first
 * requires a rewarded video. On the reward path, a VIP flag or a disabled ad placement closes the
 * dialog at once. Otherwise a progress dialog covers the load, the video is shown once loaded,
 * onReward sets isReward, and onClose reads that flag. It closes the dialog, and if no reward was
 * earned it also finishes the host activity. The banner is destroyed in onDestroy.
 */
package com.brilerix.shenjuan.dialog

import com.brilerix.shenjuan.R
import com.brilerix.shenjuan.databinding.DialogTipsBinding
import com.brilerix.shenjuan.jy.base.BaseDialog
import com.brilerix.shenjuan.jy.ext.onClick
import com.anythink.core.api.ATAdInfo
import com.calbevik.common.CApplication
import com.calbevik.common.ad.myinterface.RewardVideoExListener
import com.calbevik.common.ad.util.BannerAdUtil
import com.calbevik.common.ad.util.RewardVideoAdUtil
import com.calbevik.common.dialog.PublicProgressDialog
import com.calbevik.common.util.SPUtils
import com.calbevik.common.util.ToastUtil

/**
 * isShowReward is fixed at construction and decides whether tapping iv needs a watched video.
 */
class TipsDialog(private val isShowReward: Boolean = false) :
    BaseDialog<DialogTipsBinding>() {
    override fun layoutResId(): Int {
        return R.layout.dialog_tips
    }

    override fun initVB() {}


    override fun initData() {
        BannerAdUtil.getInstance().showAd(
            requireContext(),
            "Banner",
            dialogBinding.banner
        )


        // With isShowReward false this tap only closes the dialog.
        onClick(dialogBinding.iv) {
            if (isShowReward) {
                showReward()
            } else {
                dismissAllowingStateLoss()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the showAd call in initData, so the banner is destroyed with the dialog.
        BannerAdUtil.getInstance().destroyAd()
    }
    /**
     * Reset before each load and set only by onReward, so onClose can tell a finished video from
     * an early close.
     */
    var isReward = false



    private fun showReward() {
        // Reads the isVip preference, defaulting to false, and casts the result to Boolean.
        val ispay = SPUtils.getParam("isVip", false) as Boolean
        if (!ispay) {
            // When this placement is switched off, the dialog closes with no ad, just as for a VIP
            // user.
            if (CApplication.getInstance().isShowAd("激励视频")) {
                isReward = false
                // The progress dialog stays until onRewardedVideoAdLoaded or onRewardFailed hides
                // it through dissmiss.
                showDialog("提示", "资源获取中...")
                RewardVideoAdUtil.getInstance()
                    .loadAd("激励视频", requireContext(),
                        object : RewardVideoExListener {
                            override fun onRewardedVideoAdLoaded() {
                                dissmiss()
                                RewardVideoAdUtil.getInstance().showAd(requireActivity())
                                ToastUtil.showShortToast("观看完视频即可开始答题")
                            }

                            override fun onRewardFailed(atAdInfo: ATAdInfo) {
                                dissmiss()
                            }

                            override fun onReward(atAdInfo: ATAdInfo) {
                                isReward = true
                            }

                            // Both branches close this dialog; they differ only in whether the
                            // host activity is finished as well.
                            override fun onClose(atAdInfo: ATAdInfo) {
                                if (isReward) {
                                    dismissAllowingStateLoss()

                                } else {
                                    ToastUtil.showShortToast("观看完视频即可开始答题")
                                    dismissAllowingStateLoss()
                                    // Closing the video before the reward ends the host activity,
                                    // so the user cannot go past the dialog without watching.
                                    requireActivity().finish()
                                }
                            }
                        })
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            dismissAllowingStateLoss()
        }
    }


    /**
     * Loading框
     */
    private var dialog: PublicProgressDialog? = null
    /**
     * Dismisses any progress dialog still showing before making a new one, so only one is
     * referenced at a time.
     */
    fun showDialog(title: String, message: String) {
        if (dialog != null) {
            if (dialog!!.isShowing) {
                if (dialog != null) {
                    dialog!!.dismiss()
                }
            }
        }
        dialog = PublicProgressDialog(requireContext(), title, message)
        dialog!!.show()
    }

    /**
     * Hides the progress dialog but keeps the reference; the next showDialog replaces it.
     */
    fun dissmiss() {
        if (dialog != null) {
            dialog?.dismiss()
        }
    }


}
