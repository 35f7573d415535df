/*
 * Requests storage or audio permissions and phone-call permissions through the blankj
 * PermissionUtils builder, and checks whether the phone set is granted. Each request method builds
 * the permission list, registers a callback and then calls request(). The callback reduces the
 * result to whether every listed permission was granted.
 */
package com.brilerix.shenjuan.base.utils

import android.os.Build
import com.brilerix.shenjuan.base.ex.showToast
import com.blankj.utilcode.util.PermissionUtils

class PermissionsUtils {
    companion object {
        val instance: PermissionsUtils by lazy {
            PermissionsUtils()
        }
    }

    fun getReadAndWritePermissions(result: (Boolean) -> Unit = {}) {
        // On Android 13 (TIRAMISU) and later only READ_MEDIA_AUDIO is requested; older versions
        // ask for both external-storage permissions instead.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        // result receives true only when all permissions in the array are granted, and false
        // otherwise.
        PermissionUtils.permission(
            *permissions
        )
            .callback { isAllGranted, _, _, _ ->
                result(isAllGranted)
            }
            .request()
    }

    /**
     * result runs only when all five permissions are granted; on any denial a toast is shown and
     * result is not called.
     */
    fun getPhoneCallPermissions(result: () -> Unit = {}) {
        PermissionUtils.permission(
            *arrayOf(
                android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ANSWER_PHONE_CALLS,
                android.Manifest.permission.READ_CALL_LOG,
                android.Manifest.permission.WRITE_CALL_LOG
            )
        )
            .callback { isAllGranted, _, _, _ ->
                if (isAllGranted) {
                    result()
                } else {
                    showToast("请授予权限")
                }
            }
            .request()
    }

    /**
     * Checks the same five permissions that getPhoneCallPermissions requests, so both lists need
     * to change together.
     */
    fun checkCallPhonePermission(): Boolean {
        return PermissionUtils.isGranted(
            android.Manifest.permission.CALL_PHONE,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.ANSWER_PHONE_CALLS,
            android.Manifest.permission.READ_CALL_LOG,
            android.Manifest.permission.WRITE_CALL_LOG
        )
    }
}
