/*
 * Reads the login state from values stored through SPUtils, using a lazy instance built without
 * locking.
 */
package com.brilerix.shenjuan.base.utils

import com.calbevik.common.util.SPUtils

class LoginUtils {
    companion object {
        @JvmName("instanceOf") fun getInstance() = instance
        val instance: LoginUtils by lazy(mode = LazyThreadSafetyMode.NONE) { LoginUtils() }
    }

    fun isLogin(): Boolean {
        // Any non-empty stored token counts as logged in.
        return SPUtils.getParam("token", "").toString().isNotEmpty()
    }

    fun isVip(): Boolean {
        return SPUtils.getParam("isVip", false) as? Boolean ?: false
    }

    fun getUserId(): Any {
        return SPUtils.getParam("userId", 0L) ?: 0L
    }
}
