// Replacement for EasyFloat's PermissionUtils (com.lzf.easyfloat.permission): the overlay
// ("draw over other apps") permission. requestPermission opens its settings page from a headless
// fragment and, when the user comes back, reports Settings.canDrawOverlays.
package com.lzf.easyfloat.permission

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.lzf.easyfloat.interfaces.OnPermissionResult

object PermissionUtils {
    private const val REQUEST_CODE = 199

    @JvmStatic
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    @JvmStatic
    fun requestPermission(activity: Activity, result: OnPermissionResult) {
        val fragment = PermissionFragment()
        fragment.result = result
        activity.fragmentManager.beginTransaction().add(fragment, "EasyFloatPermission").commitAllowingStateLoss()
    }

    @Suppress("DEPRECATION")
    class PermissionFragment : Fragment() {
        var result: OnPermissionResult? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                val uri = Uri.parse("package:" + activity.packageName)
                startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri), REQUEST_CODE)
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode != REQUEST_CODE) return
            result?.permissionResult(checkPermission(activity))
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
