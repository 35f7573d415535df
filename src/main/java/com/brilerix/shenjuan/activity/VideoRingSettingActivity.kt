/*
 * Plays a video from the intent extras in a looping full-screen player and offers two actions on
 * it. The ring button opens the phone-binding screen with the video id. The caller-show button
 * runs a chain: an interstitial ad, a notice dialog, overlay and phone-call permission checks, a
 * contact dialog and a download, ending in a success notice. Title, url and videoId are read once
 * in setView and shared by the player, the download and the navigation. Playback pauses on pause
 * and stop, restarts on resume and is released on destroy.
 */
package com.brilerix.shenjuan.activity

import android.view.View
import androidx.core.os.bundleOf
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.brilerix.shenjuan.base.BaseKtActivity
import com.brilerix.shenjuan.base.BaseKtViewModel
import com.brilerix.shenjuan.base.ex.jumpActivity
import com.brilerix.shenjuan.base.utils.DownloadUtils
import com.brilerix.shenjuan.base.utils.drawableShape
import com.brilerix.shenjuan.base.utils.PermissionsUtils
import com.brilerix.shenjuan.base.utils.PhoneManageUtils
import com.brilerix.shenjuan.base.utils.SystemFloatWindowUtils
import com.brilerix.shenjuan.base.utils.VipInspiritAdUtils
import com.brilerix.shenjuan.databinding.ActivityVideoRingbackToneBinding
import com.brilerix.shenjuan.dialog.CallerShowContactDialog
import com.brilerix.shenjuan.jy.ext.isShow
import com.calbevik.common.dialog.PublicTextDialog
import com.calbevik.common.myinterface.PublicTextDialogInterface
import com.calbevik.common.util.PackageUtils

class VideoRingSettingActivity :
    BaseKtActivity<ActivityVideoRingbackToneBinding, BaseKtViewModel>(),
    View.OnClickListener {
    /**
     * Filled from the intent in setView and set to an empty string when the extra is missing, so
     * later steps never see null.
     */
    private var title = ""
    private var url = ""
    private var videoId = ""
    override fun setView() {
        super.setView()
        showInsertScreenAd()
        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        videoId = intent.getStringExtra("id") ?: ""

        // Stops setup when the binding is absent, so no shapes or listeners are applied and the
        // video does not start.
        val binding = viewRoot ?: return
        binding.layoutTitleBar.setTitle(title, com.brilerix.shenjuan.R.color.white)
        binding.layoutTitleBar.setImageBackBg(com.brilerix.shenjuan.R.color.white_50)
        binding.tvCallingShow.drawableShape {
            corner(180f, 0f, 180f, 0f)
            solid(com.brilerix.shenjuan.R.color.blue_1CC7D0)
        }
        binding.btnSetRing.drawableShape(
            radius = 180f,
            solidColor = com.brilerix.shenjuan.R.color.blue_1CC7D0
        )
        binding.btnSetRing.setOnClickListener(this)
        binding.tvCallingShow.setOnClickListener(this)
        startVideo()

        // Visibility of the ring button depends on whether the installed version code differs from
        // 1.
        binding.btnSetRing.isShow(PackageUtils.getVersionCode(this) != 1)
    }

    private fun startVideo() {
        Jzvd.setVideoImageDisplayType(
            Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT
        )
        val jzDataSource = JZDataSource(url, "")
        // Looping keeps the preview playing instead of stopping at the end of the file.
        jzDataSource.looping = true //设置循环
        // setUp must run before startVideo so the player has a source to play.
        viewRoot?.layoutVideo?.setUp(jzDataSource, Jzvd.SCREEN_FULLSCREEN)
        viewRoot?.layoutVideo?.startVideo()
    }

    override fun setClick() {
        super.setClick()
        // consume clicks on the video area
        viewRoot?.viewVideo?.setOnClickListener(
            View.OnClickListener {

            })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.brilerix.shenjuan.R.id.btn_set_ring -> jumpActivity(
                this,
                VideoRingBindPhoneActivity::class.java,
                bundleOf(
                    "id" to videoId
                )
            )

            com.brilerix.shenjuan.R.id.tv_calling_show -> {
                // The notice dialog appears only when the callback reports true; a false result
                // leaves the click with no visible effect.
                VipInspiritAdUtils.getInstance().showInsertScreenAd({ isShow->
                    if(isShow){
                        showTipsDialog()
                    }
                })
            }
        }
    }


    /**
     * 温馨提示
     */
    fun showTipsDialog(
        title: String = "温馨提示", content: String = "为避免显示冲突影响您的体验，使用本\n" +
                "应用设置来电秀之前请先确认已关闭其\n" +
                "他来电秀设置", isHideCancel: Boolean = false, submitText: String = "确定"
    ) {
        PublicTextDialog(this,
            title,
            content,
            submitText,
            isHideCancel,
            object : PublicTextDialogInterface {
                override fun enterClick() {
                    // The same dialog serves as both the pre-setup notice and the success notice.
                    // A cancel button is hidden only on the success call, so isHideCancel is what
                    // tells the two apart here. On success, confirming calls PhoneManageUtils init
                    // instead of restarting the permission flow.
                    if (isHideCancel) {
                        PhoneManageUtils.getInstance().init()
                        return
                    }
                    // Without the success flag, confirming moves on to the permission chain.
                    requestCallerShowPermissions()
                }

                override fun cancleClick() {
                }
            }).show()
    }

    fun requestCallerShowPermissions() {
        // The phone-call permission request runs inside the overlay check's callback, and the
        // contact dialog runs inside that request's callback.
        SystemFloatWindowUtils.getInstance().checkPermission {
            PermissionsUtils.instance.getPhoneCallPermissions {
                showCallerShowSettingDialog()
            }
        }
    }

    fun showCallerShowSettingDialog() {
        // The download starts from the dialog's callback and uses the activity's url and title
        // with the "videoRing" tag.
        CallerShowContactDialog().show(this, supportFragmentManager, {
            DownloadUtils.getInstance()
                .downloadCallerShowFile(url, title, "videoRing", { _, _ ->
                    showTipsDialog("设置成功", "恭喜你，来电秀设置成功", true, "我知道了")

                }, { isShow ->
                    if (isShow) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }

                })
        })
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback on return, undoing the pause applied in onPause or onStop.
        viewRoot?.layoutVideo?.startVideo()

    }

    override fun onStop() {
        super.onStop()
        // Both onPause and onStop pause the player, so playback is paused whichever of them runs.
        Jzvd.goOnPlayOnPause()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        // Releases all players before the superclass teardown runs.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

}
