// Stand-in for AnyThink's AdError (com.anythink.core.api): why an ad request failed.
package com.anythink.core.api;

public class AdError {
    /** AnyThink's code for a request that came back without an ad. */
    public static final String NO_FILL = "4001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }
}
