package com.calbevik.common.model;

/**
 * One free-VIP review submission: the two screenshot urls sent with it, its review status
 * (0 under review, 1 passed, 2 rejected) and when it was made.
 */
public class FreeVipData {
    private String goodScreenshot;
    private String userInfoUrl;
    /**
     * Gson leaves a missing status at 0, which reads as under review.
     */
    private int status;
    private String createTime;

    public String getGoodScreenshot() {
        return goodScreenshot;
    }

    public String getUserInfoUrl() {
        return userInfoUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}
