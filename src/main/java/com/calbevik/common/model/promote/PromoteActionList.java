package com.calbevik.common.model.promote;

/**
 * One promote action switch: its number and status (1 is on).
 */
public class PromoteActionList {
    private String promoteNo;
    /**
     * A missing status reads as 0, which is off.
     */
    private int status;

    public String getPromoteNo() {
        return promoteNo;
    }

    public int getStatus() {
        return status;
    }
}
