/*
 * Stand-in for the ad SDK facade (an ad service, not rebuilt here): nothing is fetched; the
 * splash, banner and information-flow ads show a labelled placeholder in their container, the
 * other ads are only logged.
 */
package com.lanrania.module_ad_switch_manager

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.LogUtils
import com.lanrania.lib_base_ad.IAdListener

object AdSwitchManger {
    private const val SPLASH_MS = 1000L

    fun initAdSdk(context: Context, callback: (Boolean) -> Unit) {
        LogUtils.d("广告SDK(stand-in) 初始化: ${context.packageName}")
        callback(true)
    }

    /** Shows the placeholder for a moment, then ends the splash. */
    fun loadSplashAd(activity: ComponentActivity, container: FrameLayout, onEnd: () -> Unit) {
        placeholder(container, "开屏广告（占位）")
        Handler(Looper.getMainLooper()).postDelayed({ onEnd() }, SPLASH_MS)
    }

    fun loadBannerAd(activity: ComponentActivity, adKey: String, container: FrameLayout) {
        placeholder(container, "横幅广告（占位）$adKey")
    }

    fun loadInformationFlowAd(activity: ComponentActivity, adKey: String, container: FrameLayout) {
        placeholder(container, "信息流广告（占位）$adKey")
    }

    fun loadInteractionAd(activity: ComponentActivity, adKey: String) {
        LogUtils.d("插屏广告(stand-in): $adKey")
    }

    fun loadFullScreenVideoAd(activity: ComponentActivity, listener: IAdListener?) {
        LogUtils.d("全屏视频广告(stand-in)")
        listener?.onAdClose()
    }

    private fun placeholder(container: FrameLayout, label: String) {
        container.removeAllViews()
        container.addView(TextView(container.context).apply {
            text = label
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#495057"))
            minHeight = (50 * resources.displayMetrics.density).toInt()
        })
    }
}
