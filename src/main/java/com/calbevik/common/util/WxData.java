/*
 * Constants for WeChat sign-in: application ID, app secret, requested OAuth scope and state value.
 */
package com.calbevik.common.util;

public class WxData {
    public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static final String APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
    public static final String SCOPE = "snsapi_userinfo";
    public static final String STATE = "wechat_jiaxiaojingling";
}
