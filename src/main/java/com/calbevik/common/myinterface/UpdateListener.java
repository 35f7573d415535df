package com.calbevik.common.myinterface;

/**
 * Choices of UpdateDialog: leave the app (forced update refused), go to the update, or close.
 */
public interface UpdateListener {
    /**
     * exit() is the close path of a forced update, dismiss() the close path of an optional one.
     */
    void exit();

    void update();

    void dismiss();
}
