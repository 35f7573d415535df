/*
 * Single-method callback, pure, that takes no arguments and returns nothing.
 */
package com.calbevik.common.myinterface;

public interface PureListener {
    void pure();
}
