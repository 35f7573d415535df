package com.calbevik.common.myinterface;

/**
 * Receives the init result code of the device check.
 */
public interface AliyunDeviceListener {
    /**
     * The code is passed through as the device check reports it.
     */
    void initDevice(int code);
}
