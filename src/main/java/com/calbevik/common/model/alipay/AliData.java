package com.calbevik.common.model.alipay;

/**
 * An Alipay order: body is the signed order string handed to PayTask.
 */
public class AliData {
    /**
     * Pass it to PayTask unchanged; the signature covers the whole string.
     */
    private String body;

    public String getBody() {
        return body;
    }
}
