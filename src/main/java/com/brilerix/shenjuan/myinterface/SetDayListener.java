/*
 * Callback interface that delivers one string result through setEnterListener.
 */
package com.brilerix.shenjuan.myinterface;

public interface SetDayListener {

    void setEnterListener(String result);

}
