/*
 * Callback interface that receives a single integer result through setResult.
 */
package com.brilerix.shenjuan.myinterface;

public interface SetAnswerListener {
    void setResult(int result);
}
