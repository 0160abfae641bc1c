package com.lanrania.lib_base.utils

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * Base URL of the app's backend, from the manifest meta-data API_BASE_URL.
 */
object ApiBaseUrl {
    fun get(): String {
        val app = Utils.getApp()
        // Throws when the manifest has no meta-data or no API_BASE_URL. Retrofit also requires
        // this URL to end in '/'.
        return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("API_BASE_URL")!!
    }
}
