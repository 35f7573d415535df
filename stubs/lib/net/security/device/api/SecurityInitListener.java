// Stand-in for the Aliyun device-risk SDK's SecurityInitListener (net.security.device.api):
// receives the init result code.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
