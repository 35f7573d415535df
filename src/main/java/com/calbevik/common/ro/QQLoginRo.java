/*
 * Write-only request body for login calls: callers fill it through setters and Gson serializes the
 * fields; there are no getters.
 */
package com.calbevik.common.ro;

/**
 * Request body of the visitor and QQ login calls, sent as JSON with Gson. Fields left null are
 * not written; sex is always written (0 when unset).
 */
public class QQLoginRo {
    /**
     * Boxed Long so a request without a user id leaves it null and omits it.
     */
    private Long userId;
    private String openId;
    private String nickName;
    private String avator;
    private int sex;
    private String province;
    private String city;
    /**
     * channel, appId, mjName, packageName and oaid are plain strings; each is sent only when its
     * setter got a non-null value.
     */
    private String channel;
    private String appId;
    private String mjName;
    private String packageName;
    private String oaid;

    /**
     * Accepts null, which removes the id from the JSON again.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMjName(String mjName) {
        this.mjName = mjName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
