/*
 * Completion callback for the ad SDK setup. It sets the shared checkInitAdSdk flag, which
 * MsApplication reads, and then runs afterAdSdkInit in the splash activity's lifecycleScope.
 */
package com.lanrania.module_host

import androidx.lifecycle.lifecycleScope
import com.lanrania.module_ad_switch_manager.AdSwitchConfigUtils
import kotlinx.coroutines.launch

internal class AdSdkInitListener(private val activity: SplashActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // 广告SDK初始化完成，标记状态并继续后续流程
        AdSwitchConfigUtils.checkInitAdSdk = true
        activity.lifecycleScope.launch {
            afterAdSdkInit(activity)
        }
    }

}
