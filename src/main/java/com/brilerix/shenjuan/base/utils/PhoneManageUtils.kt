/*
 * Watches the phone's call state to show or hide a system float window for incoming calls, and
 * also answers or ends calls and labels a number by its prefix. init registers a
 * PhoneStateListener once permission is held: RINGING with a number opens the window with that
 * number and its carrier label, while IDLE and OFFHOOK hide it. onDestroy unregisters the listener
 * and clears telephonyManager so init can register again. System services for init and answerCall
 * come from whichever activity is current at call time.
 */
package com.brilerix.shenjuan.base.utils

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.CallLog
import android.telecom.TelecomManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import com.brilerix.shenjuan.base.ITelephony
import com.calbevik.common.CApplication
import com.calbevik.common.base.BaseActivity
import java.lang.reflect.Method

class PhoneManageUtils {
    companion object {
        /**
         * Returns the same lazy instance; the JVM name instanceOf keeps it from clashing with
         * getInstance, the getter already generated for the instance property.
         */
        @JvmName("instanceOf") fun getInstance() = instance
        const val TAG = "PhoneManageUtils"
        /**
         * Read on each use, so a call always reaches the activity that is current then.
         */
        val activity: BaseActivity get() = CApplication.getInstance().activity

        val instance by lazy {
            PhoneManageUtils()
        }
    }


    /**
     * Non-null only after a listener was registered, and init uses it as its already-registered
     * guard.
     */
    private var telephonyManager: TelephonyManager? = null
    private var mPhoneListener: PhoneStateListener? = null


    fun init() {

        // Without call-phone permission init returns at once and registers nothing, so a later
        // call can try again.
        if (!PermissionsUtils.instance.checkCallPhonePermission()) {
            return
        }

        if (telephonyManager != null) return

        // The manager and listener are created only inside this callback, so telephonyManager
        // stays null until it runs.
        PermissionsUtils.instance.getPhoneCallPermissions {

            // as? yields null if the service is not a TelephonyManager, so listen below is skipped
            // and the guard above still lets init run again.
            telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            mPhoneListener = object : PhoneStateListener() {
                @Deprecated("Deprecated in Java")
                override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                    super.onCallStateChanged(state, incomingNumber)
                    when (state) {
                        TelephonyManager.CALL_STATE_IDLE -> {
                            Log.i("TAG", "onCallStateChanged: 挂断" + incomingNumber)
                            // The work is posted to the UI thread because the float window is
                            // changed from there. The phone gives no number outside RINGING.
                            activity.runOnUiThread {
                                SystemFloatWindowUtils.instance.hide()
                            }
                        }
                        TelephonyManager.CALL_STATE_OFFHOOK -> {
                            Log.i("TAG", "onCallStateChanged: 接听" + incomingNumber)
                            activity.runOnUiThread {
                                SystemFloatWindowUtils.instance.hide()
                            }
                        }
                        TelephonyManager.CALL_STATE_RINGING -> {
                            // A ringing call whose number is hidden leaves the handler here, so no
                            // float window opens.
                            if (incomingNumber.isNullOrEmpty()) return

                            Log.i("TAG", "onCallStateChanged: 响铃" + incomingNumber)
                            activity.runOnUiThread {
                                // For example, a call ringing from 13812345678 opens the window
                                // with that number and the label found for prefix 138.
                                SystemFloatWindowUtils.instance.initFloatWindow(
                                    incomingNumber ?: "",
                                    getCarrierByPhoneNumber(incomingNumber)
                                )
                            }

                        }
                    }
                }
            }
            telephonyManager?.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
        }


    }


    fun onDestroy() {
        // The registered listener with LISTEN_NONE stops call-state updates. mPhoneListener is kept,
        // but init builds a new one.
        telephonyManager?.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE)
        telephonyManager = null
    }


    /**
     * 获取最新的来电号码
     */
    private fun getLatestIncomingCallNumber(contentResolver: ContentResolver?): String? {
        // Queries the call log for the number of incoming-type rows, newest first, and keeps only
        // the first row. It returns null when the resolver is null or no row matches, and finally
        // closes the cursor even if the query throws.
        var incomingNumber: String? = null
        var cursor: Cursor? = null
        try {
            cursor = contentResolver?.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls.NUMBER),
                CallLog.Calls.TYPE + " = ${CallLog.Calls.INCOMING_TYPE}",
                null,
                CallLog.Calls.DATE + " DESC"
            )
            if (cursor != null && cursor.moveToFirst()) {
                incomingNumber = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER))
            }
        } finally {
            cursor?.close()
        }
        return incomingNumber
    }

    fun answerCall() {

        // The hard cast throws if the service is missing; acceptRingingCall acts on the call
        // ringing at that moment.
        val telecomManager = activity.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

        telecomManager.acceptRingingCall()
    }

    /**
     * 挂断电话
     */
    fun userClickToEndCall(context: Context): Boolean {
        // Returns true when a hang-up went through without throwing, or else the result of the
        // key-event fallback.
        var result = false
        try {
            // On API 28 and up result becomes true as soon as TelecomManager.endCall returns
            // without an exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
                telecomManager.endCall()
                result = true
                Log.d(TAG, "telecomManager.endCall() finish")
            } else {
                val telephonyManager = (context.getSystemService(Context.TELEPHONY_SERVICE)) as TelephonyManager
                var telephonyClass: Class<*>?
                var getITelephonyMethod: Method?
                var iTelephonyObj: Any?
                telephonyClass = Class.forName(telephonyManager.javaClass.name)

                getITelephonyMethod = telephonyClass.getDeclaredMethod("getITelephony")
                getITelephonyMethod.isAccessible = true
                iTelephonyObj = getITelephonyMethod.invoke(telephonyManager)
                val telephonyService = iTelephonyObj as ITelephony
                result = telephonyService.endCall()
                Log.d(TAG, " telephonyService.endCall finish")
            }
        } catch (exc: Exception) {
            // Any exception in either branch, including a failed reflection or cast, falls through
            // to disconnectCall.
            Log.d(TAG, "Exception   error: " + exc.message)
            result = disconnectCall()
            exc.printStackTrace()
        }
        return result
    }


    /**
     * 通过模拟按键事件挂断电话
     */
    private fun disconnectCall(): Boolean {
        // Returns true once the shell command has started, and false only if starting it throws;
        // the command's outcome is not waited for.
        try {
            Log.d(TAG, "input keyevent 6")
            Runtime.getRuntime().exec("input keyevent 6")
        } catch (exc: Exception) {
            Log.d(TAG, "exc.printStackTrace")
            exc.printStackTrace()
            return false
        }
        return true
    }

    fun getCarrierByPhoneNumber(phoneNumber: String?): String {
        // 提取手机号码前缀

        if (phoneNumber.isNullOrEmpty()) return "未知"

        // Non-digits are stripped first, so 138-1234-5678 becomes 13812345678, but +86 138...
        // becomes 86138..., whose prefix 861 matches no list.
        val cleanedNumber = phoneNumber.replace("[^0-9]".toRegex(), "")

        // 分别为中国移动、联通、电信的号段
        val chinaMobilePrefixes = listOf(
            "134", "135", "136", "137", "138", "139", "147", "150", "151", "152",
            "157", "158", "159", "178", "182", "183", "184", "187", "188", "198"
        )
        val chinaUnicomPrefixes = listOf(
            "130", "131", "132", "145", "155", "156", "166", "171", "175", "176",
            "185", "186"
        )
        val chinaTelecomPrefixes = listOf(
            "133", "149", "153", "173", "177", "180", "181", "189", "199"
        )

        // Any number with three or more digits is decided here by its first three digits; no
        // prefix is in two lists, so the check order never changes the label.
        if (cleanedNumber.length >= 3) {
            val prefix = cleanedNumber.substring(0, 3)
            return when {
                chinaMobilePrefixes.contains(prefix) -> "中国移动"
                chinaUnicomPrefixes.contains(prefix) -> "中国联通"
                chinaTelecomPrefixes.contains(prefix) -> "中国电信"
                else -> "未知"
            }
        }

        if (cleanedNumber.length >= 4) {
            val prefix = cleanedNumber.substring(0, 4)
            return when {
                chinaMobilePrefixes.contains(prefix) -> "中国移动"
                chinaUnicomPrefixes.contains(prefix) -> "中国联通"
                chinaTelecomPrefixes.contains(prefix) -> "中国电信"
                else -> "未知"
            }
        }

        // Reached only when fewer than three digits remain, such as for input made of letters
        // alone.
        return "未知"
    }
}
