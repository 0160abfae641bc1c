package com.lanrania.lib_base.channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * The store channel this build is for, from the manifest meta-data CHANNEL (name) and
 * NET_CHANNEL (its numeric id on the backend).
 */
object ChannelUtils {
    /**
     * These defaults hold until init runs. They also stay when the manifest has no meta-data at
     * all.
     */
    private var appChannel = "other"
    private var netChannel = 0

    fun init(context: Context) {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: return
        appChannel = metaData.getString("CHANNEL") ?: "other"
        // A missing NET_CHANNEL reads as 0 and a missing CHANNEL as "other".
        netChannel = metaData.getInt("NET_CHANNEL", 0)
    }

    /** huawei, xiaomi, oppo, vivo, rongyao or other. */
    fun getAppChannel(): String = appChannel

    fun getNetChannel(): Int = netChannel
}
