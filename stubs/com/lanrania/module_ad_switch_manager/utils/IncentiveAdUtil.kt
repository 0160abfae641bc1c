/*
 * Stand-in for the ad SDK's rewarded video (an ad service, not rebuilt here): a placeholder dialog
 * plays the "video"; watching it to the end earns the reward and runs doSomething.
 */
package com.lanrania.module_ad_switch_manager.utils

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity

object IncentiveAdUtil {

    fun clickAdAndPayWithIncentiveMode(activity: FragmentActivity, adKey: String, doSomething: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("激励视频（占位）")
            .setMessage("广告位：$adKey")
            .setPositiveButton("看完了，领取奖励") { _, _ -> doSomething() }
            .setNegativeButton("关闭", null)
            .setCancelable(false)
            .show()
    }
}
