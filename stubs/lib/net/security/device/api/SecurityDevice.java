// Stand-in for the Aliyun device-risk SDK's SecurityDevice (net.security.device.api). The device
// check has no service to reach here, so every init finishes, on the main looper, with the SDK's
// network-error code (success would be 10000).
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class SecurityDevice {
    /** Option value asking the SDK not to collect device identifiers. */
    public static final int NO_IDENTIFY_DEVICE_DATA = 1;
    /** The SDK's code for an init that could not reach its service. */
    private static final int SC_NETWORK_ERROR = 10004;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void initWithOptions(Context context, String key, Map<String, String> options,
                                SecurityInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(SC_NETWORK_ERROR));
    }
}
