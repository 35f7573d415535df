package com.example.puremode.bean;

/**
 * Gift-VIP offer: sendNumber is the number of hours of VIP given.
 */
public class HandselData {
    /**
     * 0 when the response has no sendNumber.
     */
    private int sendNumber;

    public int getSendNumber() {
        return sendNumber;
    }
}
