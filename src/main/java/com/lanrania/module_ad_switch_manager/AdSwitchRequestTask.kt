package com.lanrania.module_ad_switch_manager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.lanrania.module_ad_switch_manager.config.AdSwitchRequestUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the ad-space config of this channel into AdSwitchConfigUtils.adConfigEntity, then runs
 * block; a failed request is logged and block still runs.
 */
internal fun AdSwitchRequestTask(channel: String, block: () -> Unit): suspend CoroutineScope.() -> Unit = {
    try {
        // A missing base URL throws while the client is built here, inside the try, so start-up
        // still continues.
        val result = AdSwitchRequestUtils.instance.adSwitchApiServer
            .adSpaceConfig(AppUtils.getAppPackageName(), channel)
        // On 10000 the config is replaced even when data is null. Any other code keeps the
        // previous config.
        if (result.code == 10000) {
            AdSwitchConfigUtils.adConfigEntity = result.data
        }
        LogUtils.d("请求到的广告位配置: ${result.data}")
    } catch (e: Exception) {
        // Any exception is only logged. block() below runs on success and on failure alike.
        LogUtils.e("广告位配置请求失败: ${e.message}")
    }
    block()
}
