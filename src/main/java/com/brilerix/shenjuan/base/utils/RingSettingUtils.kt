/*
 * Sets a downloaded audio file as the device's default incoming-call, notification or alarm sound.
 * setIncomingCallRingtone first secures the write-settings permission and then the read and write
 * permissions, downloads the bean's file into "cache", and passes the finished path to setRing.
 * setRing registers the file as a MediaStore audio row, copies its bytes into that row, then
 * rewrites all three default sound URIs. The chosen type points at the new row, and the other
 * types keep their old URI unless it pointed at the row this file replaced.
 */
package com.brilerix.shenjuan.base.utils

import android.content.ContentValues
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import com.brilerix.shenjuan.base.ex.showToast
import com.brilerix.shenjuan.model.HotRingBean
import com.blankj.utilcode.util.PermissionUtils
import com.calbevik.common.CApplication
import java.io.File

class RingSettingUtils {
    companion object {
        /**
         * Lazily created shared instance; the class keeps no state between calls.
         */
        val instance by lazy { RingSettingUtils() }
    }

    /**
     * type is handed unchanged to setRing, so it must be a RingtoneManager TYPE_ constant (1, 2 or
     * 4) whatever the method name says; nothing runs unless every permission is granted.
     */
    fun setIncomingCallRingtone(type: Int, bean: HotRingBean) {
        requestPermissions {
            DownloadUtils.instance.downloadFile(
                bean,
                "cache"
            ) { isDownNow, fileDest ->
                if (isDownNow) {
                    // Nothing is set when isDownNow is false.
                    setRing(
                        type, fileDest, bean.title
                    )
                }
            }
        }
    }

    /**
     * type：1.来电铃声；2.通知铃声；4.闹钟铃声
     */
    fun setRing(type: Int, path: String, title: String?) {
        val context = CApplication.getInstance().activity
        // All three defaults are read before the old row can be deleted, so their IDs can later be
        // compared with currentRingtoneId.
        val lastDefaultRingtoneUri =
            RingtoneManager.getActualDefaultRingtoneUri(
                context, RingtoneManager.TYPE_RINGTONE
            )
        val lastDefaultNotificationUri = RingtoneManager.getActualDefaultRingtoneUri(
            context, RingtoneManager.TYPE_NOTIFICATION
        )
        val lastDefaultAlarmUri =
            RingtoneManager.getActualDefaultRingtoneUri(
                context, RingtoneManager.TYPE_ALARM
            )
        var newUri: Uri?
        val sdFile = File(path)
        // Stays empty on Q and later, where the lookup below is skipped.
        var currentRingtoneId: String? = ""
        val values = ContentValues()
        // The file path column is written only below Q; on Q and later the bytes reach the row
        // through the output stream instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.DATA, sdFile.absolutePath)
        }
        values.put(
            MediaStore.MediaColumns.TITLE,
            title ?: sdFile.nameWithoutExtension
        )
        values.put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            title ?: sdFile.nameWithoutExtension
        )
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
        // These flags make the row selectable as every sound type, whichever type is being set.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true)
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
        values.put(MediaStore.Audio.Media.IS_ALARM, true)
        values.put(MediaStore.Audio.Media.IS_MUSIC, true)
        // TIRAMISU and later address the primary external volume explicitly.
        val audioUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }

        // Below Q, any row already holding this path is looked up and deleted so the insert does
        // not duplicate it, and its ID is kept to find defaults that pointed at it; any exception
        // here returns before anything changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                context.contentResolver.query(
                    audioUri,
                    null,
                    MediaStore.MediaColumns.DATA + "=?",
                    arrayOf<String>(path),
                    null
                )?.run cursor@{
                    if (moveToFirst()) {
                        currentRingtoneId =
                            getString(getColumnIndex(MediaStore.MediaColumns._ID))
                    }
                    close()
                }
                context.contentResolver
                    .delete(
                        audioUri,
                        MediaStore.MediaColumns.DATA + "=?",
                        arrayOf<String>(sdFile.absolutePath)
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        newUri = try {
            context.contentResolver
                .insert(audioUri, values)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Nothing is set when the insert failed or returned null, or when copying the file into the
        // new row fails.
        newUri?.run {
            // An exception while copying returns with no default changed; a null output stream
            // skips the copy and continues to the steps below.
            try {
                context.contentResolver
                    .openOutputStream(this)?.use { output ->
                        sdFile.inputStream().use { input ->
                            input.copyTo(output)
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            // The last path segment of a media content URI is the row ID, which is compared with
            // the deleted row's ID.
            val lastDefaultRingtoneId =
                if (lastDefaultRingtoneUri != null) lastDefaultRingtoneUri.lastPathSegment else null
            val lastDefaultNotificationId =
                if (lastDefaultNotificationUri != null) lastDefaultNotificationUri.lastPathSegment else null
            val lastDefaultAlarmId =
                if (lastDefaultAlarmUri != null) lastDefaultAlarmUri.lastPathSegment else null
            // Example: type 1 with the old notification default ending in 42 and the deleted row's
            // ID also 42 gives newUri for ringtone and notification, while the alarm keeps its old
            // URI.
            val takeRingtoneUri =
                if (type == RingtoneManager.TYPE_RINGTONE
                    || lastDefaultRingtoneId == currentRingtoneId
                ) {
                    newUri
                } else {
                    lastDefaultRingtoneUri
                }
            val takeNotificationUri =
                if (type == RingtoneManager.TYPE_NOTIFICATION
                    || lastDefaultNotificationId == currentRingtoneId
                ) {
                    newUri
                } else {
                    lastDefaultNotificationUri
                }
            val takeAlarmUri =
                if (type == RingtoneManager.TYPE_ALARM
                    || lastDefaultAlarmId == currentRingtoneId
                ) {
                    newUri
                } else {
                    lastDefaultAlarmUri
                }

            // All three defaults are written on every call, unchanged ones included, which needs
            // the write-settings permission.
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_RINGTONE,
                takeRingtoneUri
            )
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_NOTIFICATION, takeNotificationUri
            )
            RingtoneManager.setActualDefaultRingtoneUri(
                context,
                RingtoneManager.TYPE_ALARM,
                takeAlarmUri
            )

            // Only types 1, 2 and 4 show a message; any other type still has its defaults written
            // above without one.
            when (type) {
                RingtoneManager.TYPE_RINGTONE -> Toast.makeText(
                    context.applicationContext, "设置来电铃声成功！",
                    Toast.LENGTH_SHORT
                ).show()

                RingtoneManager.TYPE_NOTIFICATION -> Toast.makeText(
                    context.applicationContext, "设置通知铃声成功！",
                    Toast.LENGTH_SHORT
                ).show()

                RingtoneManager.TYPE_ALARM -> Toast.makeText(
                    context.applicationContext, "设置闹钟铃声成功！",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The system write-settings grant is checked first, then the read and write permissions;
     * result runs only when both are granted.
     */
    private fun requestPermissions(result: () -> Unit = {}) {
        if (!PermissionUtils.isGrantedWriteSettings()) {
            PermissionUtils.requestWriteSettings(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    PermissionsUtils.instance.getReadAndWritePermissions { isGrantedAll ->
                        if (isGrantedAll) {
                            result()
                        }
                    }
                }

                // Denying write settings shows a message and result never runs.
                override fun onDenied() {
                    "权限不足".showToast()
                }
            })
        } else {
            PermissionsUtils.instance.getReadAndWritePermissions { isGrantedAll ->
                if (isGrantedAll) {
                    result()
                }
            }
        }
    }
}
