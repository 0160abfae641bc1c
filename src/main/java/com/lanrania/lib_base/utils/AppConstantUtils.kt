/*
 * Reads three values from the application's manifest meta-data once and keeps them in public
 * fields for the rest of the app. init must run before the fields are read, or they keep their
 * defaults.
 */
package com.lanrania.lib_base.utils

import android.content.Context
import android.content.pm.PackageManager

import com.blankj.utilcode.util.LogUtils

object AppConstantUtils {

    private var haveInit = false

    // 友盟安全密钥
    var umKey: String = ""

    // 配置的公司名称
    var companyName: String = ""

    //阿里云的key
    var alyAuthKey: String = ""

    fun init(context: Context) {
        if (haveInit) return
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            appInfo.metaData?.let {
                // An absent key gives the text "null" here, because toString is called on a
                // nullable value.
                umKey = it["UM_KEY"].toString()
                alyAuthKey = it["ALY_AUTH_KEY"].toString()
                companyName = it["COMPANY_NAME"].toString()
                // 密钥本身不写入日志
                LogUtils.d("友盟配置的key已读取")
                LogUtils.d("阿里云配置的key已读取")
                LogUtils.d("配置的公司名称: $companyName")
            }
            haveInit = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
