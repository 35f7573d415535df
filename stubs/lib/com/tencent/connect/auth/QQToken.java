// Stand-in for the QQ SDK's QQToken (com.tencent.connect.auth): the session of a QQ sign-in.
package com.tencent.connect.auth;

public class QQToken {
    public final String appId;
    public String openId;
    public String accessToken;
    public String expiresIn;

    public QQToken(String appId) {
        this.appId = appId;
    }
}
