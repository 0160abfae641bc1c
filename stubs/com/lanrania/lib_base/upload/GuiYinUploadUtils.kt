/*
 * Stand-in for the install-attribution reporting of ad campaigns (an ad service that cannot be
 * had here): it only logs what it would report.
 */
package com.lanrania.lib_base.upload

import android.app.Activity
import android.app.Application
import com.blankj.utilcode.util.LogUtils

object GuiYinUploadUtils {

    fun openAction(activity: Activity, application: Application) {
        LogUtils.d("归因上报(stand-in): app opened in ${activity.javaClass.simpleName} of ${application.packageName}")
    }

    fun initOaidAction(application: Application) {
        LogUtils.d("归因上报(stand-in): device id init for ${application.packageName}")
    }
}
