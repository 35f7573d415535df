package com.calbevik.common.model;

/**
 * A WeChat H5 order: the pay page url and the order number appended to it.
 */
public class WxPayOrderData {
    private String url;
    /**
     * Both are null when the response omits them.
     */
    private String orderNo;

    public String getUrl() {
        return url;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
