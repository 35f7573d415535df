package com.calbevik.common.model.promote;

/**
 * One promote action switch: its number and status (1 is on).
 */
public class PromoteActionList {
    private String promoteNo;
    private int status;

    public String getPromoteNo() {
        return promoteNo;
    }

    public void setPromoteNo(String promoteNo) {
        this.promoteNo = promoteNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
