/*
 * Gates every ad request behind a per-space check before handing it to AdSwitchManger or
 * IncentiveAdUtil. The banner, information-flow and interstitial entry points return early for VIP
 * users. They then call checkShowAd, which finds the space in the config held by
 * AdSwitchConfigUtils. It compares the time since the last allowed show, stored in MMKV under
 * adKey, with that space's interval. In the splash and rewarded-video paths, the caller's
 * continuation is either passed to the ad loader or run at once.
 */
package com.lanrania.module_ad_switch_manager

import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.lib_base_ad.IAdListener
import com.lanrania.lib_base_ad.SplashAdListener
import com.lanrania.module_ad_switch_manager.utils.IncentiveAdUtil

import java.util.Calendar

object AdShowHelper {

    //信息流广告
    private const val INFORMATION = "information"

    //横幅广告
    private const val BANNER = "banner"

    //新插全屏广告
    private const val NEW_INSERT_FULL_SCREEN = "new_insert_full_screen"

    //新插半屏广告
    private const val NEW_INSERT_HALF_SCREEN = "new_insert_half_screen"

    //开屏广告
    const val OPEN_SCREEN = "open_screen"

    //激励视频
    private const val INCENTIVE_VIDEO = "incentive_video"

    /**
     * 开屏广告-前置判断
     */
    @JvmStatic
    fun loadSplashAd(
        activity: ComponentActivity,
        mSplashContainer: FrameLayout,
        adKey: String,
        listener: SplashAdListener
    ) {
        // If the check fails, jumpToMain runs directly so startup never waits on an ad.
        if (checkShowAd(OPEN_SCREEN, adKey)) {
            AdSwitchManger.loadSplashAd(activity, mSplashContainer) {
                listener.jumpToMain()
            }
        } else {
            listener.jumpToMain()
        }
    }

    /**
     * 热启动广告
     */
    @JvmStatic
    fun loadHotSplashAd(
        activity: ComponentActivity,
        mSplashContainer: FrameLayout,
        listener: SplashAdListener
    ) {
        // Hot start skips checkShowAd, so neither the switch, the interval nor the saved timestamp
        // applies here.
        AdSwitchManger.loadSplashAd(activity, mSplashContainer) {
            listener.jumpToMain()
        }
    }

    /**
     * 信息流广告
     */
    @JvmStatic
    fun loadInformationFlowAd(
        activity: ComponentActivity,
        adKey: String,
        isVip: Boolean,
        mExpressContainer: FrameLayout
    ) {
        //是vip 不展示广告了
        if (isVip) return
        //前置判断
        if (checkShowAd(INFORMATION, adKey)) {
            //信息流广告ID
            AdSwitchManger.loadInformationFlowAd(activity, adKey, mExpressContainer)
        }
    }

    /**
     * 横幅广告
     */
    @JvmStatic
    fun loadBannerAd(
        activity: ComponentActivity,
        adKey: String,
        isVip: Boolean,
        bannerContainer: FrameLayout
    ) {
        //是vip 不展示广告了
        if (isVip) return
        //前置判断
        if (checkShowAd(BANNER, adKey)) {
            //横幅广告ID
            AdSwitchManger.loadBannerAd(activity, adKey, bannerContainer)
        }
    }

    /**
     * 加载新插全屏广告
     */
    @JvmStatic
    fun loadFullInteractionAd(
        activity: ComponentActivity,
        adKey: String, isVip: Boolean,
        onVideoAdListener: IAdListener?
    ) {
        if (isVip) return
        if (checkShowAd(NEW_INSERT_FULL_SCREEN, adKey)) {
            AdSwitchManger.loadFullScreenVideoAd(activity, onVideoAdListener)
        }
    }

    /**
     * 加载新插半屏广告
     */
    @JvmStatic
    fun loadHalfInteractionAd(activity: ComponentActivity, isVip: Boolean, adKey: String) {
        if (isVip) return
        if (checkShowAd(NEW_INSERT_HALF_SCREEN, adKey)) {
            AdSwitchManger.loadInteractionAd(activity, adKey)
        }
    }

    /**
     * 加载激励视频广告
     */
    fun loadIncentiveVideo(
        activity: FragmentActivity,
        adKey: String,
        isVip: Boolean,
        doSomething: () -> Unit
    ) {
        // VIP users get the rewarded action straight away without watching an ad.
        if (isVip) {
            doSomething()
            return
        }
        if (checkShowAd(INCENTIVE_VIDEO, adKey)) {
            // When the ad is allowed, doSomething is handed on instead of being run here.
            IncentiveAdUtil.clickAdAndPayWithIncentiveMode(activity, adKey, doSomething)
        } else {
            doSomething()
        }
    }

    /**
     * 判断前置条件
     */
    fun checkShowAd(spaceName: String, adKey: String): Boolean {
        // Returns false while the remote config has not been loaded.
        AdSwitchConfigUtils.adConfigEntity?.apply {
            run {
                ad_space.forEach {
                    // The return inside forEach leaves checkShowAd itself, so the first entry with
                    // this space name decides the answer.
                    if (it.space_name == spaceName) {
                        if (it.space_switch == 1) {
                            val calendar = Calendar.getInstance()
                            val currentTimeMs = calendar.timeInMillis
                            // time_interval is in seconds and the stored value in milliseconds.
                            // With an interval of 30, a last show at 1,000,000 and now 1,020,000,
                            // the gap is 20,000, which is not above 30,000, so false. An adKey
                            // never saved reads 0, so its first check passes.
                            if ((currentTimeMs - MMKVUtils.get(adKey, 0L)) > it.time_interval * 1000) {
                                LogUtils.d("判断前置条件是否可以展示，广告类型名称：$spaceName" + "，允许加载广告")
                                // The timestamp is written as soon as the check passes, before any
                                // ad loads, so the interval starts even if loading later fails.
                                MMKVUtils.save(adKey, currentTimeMs)
                                return true
                            } else {
                                LogUtils.d("判断前置条件是否可以展示，广告类型名称：$spaceName" + "，未达到间隔时间")
                                return false
                            }
                        } else {
                            LogUtils.d("判断前置条件是否可以展示，广告类型名称：$spaceName" + "，开关未打开")
                            return false
                        }
                    }
                }
                // No entry for this space name means no ad.
                return false
            }
        } ?: run {
            return false
        }
    }


}
