package com.calbevik.common.model.vip;

/**
 * VIP status of the signed-in user; status 1 is an active VIP, endTime "yyyy-MM-dd HH:mm:ss".
 */
public class UserVipData {
    /**
     * A missing status reads 0, which is not an active VIP.
     */
    private int status;
    private String endTime;

    public int getStatus() {
        return status;
    }

    public String getEndTime() {
        return endTime;
    }
}
