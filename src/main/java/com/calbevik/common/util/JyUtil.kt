/*
 * Reads the membership flag and login token from SPUtils on every access, with false and "" as
 * defaults when unset.
 */
package com.calbevik.common.util

object JyUtil {
    //是否是会员
    val isVip: Boolean
        get() = SPUtils.getParam("isVip", false) as Boolean
    //登录后  用户唯一值
    val token: String
        get() = SPUtils.getParam("token", "") as String

}
