// Stand-in for the QQ SDK's Tencent (com.tencent.tauth): QQ sign-in. There is no QQ app or
// service behind it, so every login attempt reports onCancel at once and nobody is signed in.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken token = new QQToken();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
    }

    /**
     * Ignored here; the QQ SDK stores it in QQToken.
     */
    public void setOpenId(String openId) {
    }

    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public QQToken getQQToken() {
        return token;
    }
}
