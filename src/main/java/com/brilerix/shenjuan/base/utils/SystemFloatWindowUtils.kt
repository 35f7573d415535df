/*
 * Shows a full-screen caller display as a floating window over all apps, built around the first
 * file found in a download directory. initFloatWindow finds that file, fills a CallerShowView with
 * the number, operator and path, and then, once overlay permission is confirmed, hands the view to
 * EasyFloat under TAG. show and hide act later on that same tag, and hide also releases every Jzvd
 * player. The shared instance reads the current activity from CApplication on each use.
 */
package com.brilerix.shenjuan.base.utils

import android.view.Gravity
import cn.jzvd.Jzvd
import com.brilerix.shenjuan.base.ex.screenHeight
import com.brilerix.shenjuan.base.ex.showToast
import com.brilerix.shenjuan.view.CallerShowView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.calbevik.common.CApplication
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

class SystemFloatWindowUtils {

    companion object{
        @JvmName("instanceOf") fun getInstance() = instance
        const val TAG = "SystemFloatWindowUtils"
        val instance by lazy { SystemFloatWindowUtils() }
        /**
         * Read on each access, so every call uses the activity CApplication holds at that moment.
         */
        val activity get() = CApplication.getInstance().activity
    }

    /**
     * If overlay permission is already granted, result runs at once; otherwise permission is
     * requested and result runs only when the user grants it, else a toast is shown.
     */
    fun checkPermission(result: () -> Unit = {}) {
        if (PermissionUtils.checkPermission(activity)) {
            result()
            return
        }
        PermissionUtils.requestPermission(activity, object :OnPermissionResult{
            override fun permissionResult(isOpen: Boolean) {
                if (isOpen){
                    result()
                }else{
                    showToast("请打开悬浮窗权限")
                }
            }
        })

    }

    fun initFloatWindow(
        phoneNumber: String,
        operators: String,
    ) {
        var rPath = getVideoRingPath()
        // With no file in the directory, no view is built and no permission is requested.
        if (rPath.isEmpty()) return

        val appView = CallerShowView(activity)
        appView.updateUI(phoneNumber, operators, rPath)
        checkPermission {
            EasyFloat.with(activity)
                .setLayout(appView)
                .setGravity(Gravity.CENTER)
                .setImmersionStatusBar(true)
                .setTag(TAG)
                .setDisplayHeight { screenHeight + BarUtils.getNavBarHeight() }
                .setShowPattern(ShowPattern.ALL_TIME)
                .setMatchParent(widthMatch = true, heightMatch = true)
                .setDragEnable(false)
                .setLocation(0,0)
                .show()
        }
    }

    /**
     * Returns the absolute path of the first entry FileUtils lists in the "videoRing" download
     * directory, or "" when the directory path is empty or holds no files.
     */
    private fun getVideoRingPath(): String {
        val videoRingDir = DownloadUtils.instance.getDownloadDirs("videoRing", false)
        if (videoRingDir.isNotEmpty()) {
            val fileList = FileUtils.listFilesInDir(videoRingDir)
            if (fileList.isNotEmpty()) {
                return fileList[0].absolutePath
            }
        }
        return ""
    }


    fun show() {
        EasyFloat.show(TAG)
    }

    fun hide() {
        // Players are released before the dismiss so video playing inside the view stops with it.
        Jzvd.releaseAllVideos()
        EasyFloat.dismiss(TAG)
    }
}
