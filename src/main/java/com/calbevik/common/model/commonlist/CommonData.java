package com.calbevik.common.model.commonlist;

/**
 * A per-scene amount setting; the amount is kept as text.
 */
public class CommonData {
    private String sceneId;
    /**
     * Text as sent; parse it where a number is needed, and expect null.
     */
    private String amount;

    public String getSceneId() {
        return sceneId;
    }

    public String getAmount() {
        return amount;
    }
}
