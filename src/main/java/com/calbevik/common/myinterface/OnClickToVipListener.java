/*
 * Callback with a single method, toVip, that takes no arguments and returns nothing.
 */
package com.calbevik.common.myinterface;

public interface OnClickToVipListener {
    void toVip();
}
