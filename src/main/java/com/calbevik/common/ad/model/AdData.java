package com.calbevik.common.ad.model;

/**
 * One ad placement setting, looked up by name; it is on when both statuses are 1.
 */
public class AdData {
    private String name;
    private String adNo;
    private String sceneNo;
    private String remark;
    /**
     * Read-only: there are no setters, so values are set only where the object is built.
     */
    private int appStatus;
    private int status;

    public String getName() {
        return name;
    }

    public String getAdNo() {
        return adNo;
    }

    public String getSceneNo() {
        return sceneNo;
    }

    public String getRemark() {
        return remark;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public int getStatus() {
        return status;
    }
}
