/*
 * Callback receiving a selected date: year as string, month and day integers.
 */
package com.brilerix.shenjuan.myinterface;

public interface SelectDateListener {

    void selectListener(String year,int month,int day);

}
