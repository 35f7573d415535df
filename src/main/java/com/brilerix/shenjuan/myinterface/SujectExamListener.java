/*
 * Callback pair with no arguments, cancleListener and enterListener, for two actions.
 */
package com.brilerix.shenjuan.myinterface;

public interface SujectExamListener {

    void cancleListener();

    void enterListener();

}
