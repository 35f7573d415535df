package com.calbevik.common.model;

/**
 * Update offer from the app config call: isForce 1 forces the update, 0 offers it, null means
 * there is none; url is the download page, version and content describe the new version.
 */
public class UpdateData {
    /**
     * Boxed so an absent value stays null, apart from 0, which offers the update.
     */
    private Integer isForce;
    private String url;
    private String version;
    private String content;

    public Integer getIsForce() {
        return isForce;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }
}
