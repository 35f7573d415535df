package com.calbevik.common.model;

/**
 * Update offer from the app config call: isForce 1 forces the update, 0 offers it, null means
 * there is none; url is the download page, version and content describe the new version.
 */
public class UpdateData {
    private Integer isForce;
    private String url;
    private String version;
    private String content;

    public Integer getIsForce() {
        return isForce;
    }

    public void setIsForce(Integer isForce) {
        this.isForce = isForce;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
