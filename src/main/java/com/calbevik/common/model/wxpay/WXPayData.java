/*
 * Read-only holder of the WeChat app-pay fields, all kept as strings and returned unchanged by the
 * getters.
 */
package com.calbevik.common.model.wxpay;

import com.google.gson.annotations.SerializedName;

/**
 * The signed WeChat app-pay request; the JSON key "package" is a Java keyword, hence package1.
 */
public class WXPayData {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Gson reads and writes this field under the key package; the field name itself never reaches
     * the JSON.
     */
    @SerializedName("package")
    private String package1;
    /**
     * Kept as text, so it is passed on exactly as received.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackage1() {
        return package1;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
