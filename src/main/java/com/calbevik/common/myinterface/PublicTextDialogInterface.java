/*
 * Callbacks for the confirm and cancel buttons of a text dialog.
 */
package com.calbevik.common.myinterface;

/**
 * Buttons of PublicTextDialog.
 */
public interface PublicTextDialogInterface {
    void enterClick();

    void cancleClick();
}
