/*
 * Stand-in for the Umeng analytics SDK (an analytics service, not served here): it only logs.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure(stand-in)";

    private UMConfigure() {}

    public static void preInit(Context context, String appKey, String channel) {
        Log.d(TAG, "preInit channel " + channel);
    }

    /**
     * The app key and push secret are ignored here, whereas the real SDK uses the app key to
     * identify the app.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d(TAG, "init channel " + channel + " device type " + deviceType);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.d(TAG, "log " + enabled);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        Log.d(TAG, "policy granted " + granted);
    }
}
