// Stand-in for the Aliyun device-risk SDK's SecurityDevice (net.security.device.api). It lets the app's code run:
// there is no device service to ask, so every init finishes, on the main looper, with this stand-in's own success
// code. Its constants are its own, not the SDK's.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class SecurityDevice {
    /** Option value asking not to collect device identifiers. */
    public static final int NO_IDENTIFY_DEVICE_DATA = 1;
    /** The code of an init that finished and passed. */
    public static final int INIT_SUCCESS = 0;
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void initWithOptions(Context context, String key, Map<String, String> options,
                                SecurityInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(INIT_SUCCESS));
    }
}
