package com.calbevik.common.model;

/**
 * An uploaded file: the url it can be fetched from.
 */
public class UploadData {
    /**
     * Null when the response has no url; Gson leaves absent fields unset.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
