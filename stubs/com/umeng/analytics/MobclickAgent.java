/*
 * Stand-in for the Umeng analytics SDK (an analytics service, not served here): it only logs.
 */
package com.umeng.analytics;

import android.util.Log;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    private MobclickAgent() {}

    public static void setPageCollectionMode(PageMode mode) {
        Log.d("MobclickAgent(stand-in)", "page collection " + mode);
    }
}
