/*
 * Application entry point. onCreate stores the static instance, runs local setup (WebView data
 * directory, DialogX, MMKV, constants, channel) and registers lifecycle hooks. initThirdSdk is a
 * separate public call for analytics, user info, remote config requests and first-open
 * bookkeeping, made only after privacy consent. An activity callback tracks the last started
 * activity, and a process-wide observer uses it to open SplashHotActivity on foreground return.
 */
package com.lanrania.module_host

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.DialogX
import com.lanrania.lib_base.channel.ChannelUtils
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.lib_base.upload.GuiYinUploadUtils
import com.lanrania.lib_base.utils.AppConstantUtils
import com.lanrania.module_ad_switch_manager.AdShowHelper
import com.lanrania.module_ad_switch_manager.AdSwitchConfigUtils
import com.rz.lib_user.UserConfigUtils
import com.rz.lib_user.UserInfoManger
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class MsApplication : Application() {
    private var currentActivity: Activity? = null


    override fun onCreate() {
        super.onCreate()
        instance = this
        init()
        initLifecycleCallbacks()
    }


    private fun init() {
        initWebView()
        DialogX.init(this)
        MMKV.initialize(this)
        AppConstantUtils.init(this)
        // ChannelUtils is set up here so that initThirdSdk can later read the app and net channels
        // from it.
        ChannelUtils.init(this)
    }

    private fun initLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                // Holds the last started activity for the hot splash launch; cleared when that
                // activity is destroyed.
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }
        })
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // The process ON_START fires both at cold launch and on return from the
                // background. The event is skipped while checkInitAdSdk is still unset, and also
                // when no started activity is tracked.
                if (event == Lifecycle.Event.ON_START && AdSwitchConfigUtils.checkInitAdSdk) {
                    currentActivity?.let {
                        if (AdShowHelper.checkShowAd(AdShowHelper.OPEN_SCREEN, "splash_hot_page_splash_ad")){
                            jumpHotSplashAd(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * Starts the hot splash over the last started activity, which shows again once
     * SplashHotActivity finishes itself.
     */
    private fun jumpHotSplashAd(activity: Activity) {
        val intent = Intent(activity, SplashHotActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    fun initThirdSdk() {
        initUm()
        //只有app在隐私政策页同意后才初始化
        UserInfoManger.init()
        UserConfigUtils.requestConfig(ChannelUtils.getNetChannel().toString())
        AdSwitchConfigUtils.requestConfig(ChannelUtils.getAppChannel())
        GuiYinUploadUtils.initOaidAction(this)
        // FIRST_OPEN_TIME is written only while the stored value is the 0 default. For example,
        // the first call saves the current time, and later calls see a nonzero value and leave it
        // unchanged.
        val lastFirstOpenTime = MMKVUtils.get("FIRST_OPEN_TIME", 0L)
        if (lastFirstOpenTime == 0L) {
            val nowTime = System.currentTimeMillis()
            MMKVUtils.save("FIRST_OPEN_TIME", nowTime)
        }

        LogUtils.d("同意隐私政策后初始化第三方sdk")
    }

    private fun initWebView() {
        // From Android P, any process other than the main one (its name differs from packageName)
        // gets its own WebView data directory suffix, because WebView does not allow several
        // processes to share one data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun initUm() {
        val umKey = AppConstantUtils.umKey
        val appChannel = ChannelUtils.getAppChannel()
        // preInit and init receive the same key and channel. Consent is then reported as granted,
        // since initUm is only reached through initThirdSdk.
        UMConfigure.preInit(this, umKey, appChannel);

        UMConfigure.init(this, umKey, appChannel, UMConfigure.DEVICE_TYPE_PHONE, "")
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        /**
         * 用户隐私协议接口授权结果
         */
        UMConfigure.submitPolicyGrantResult(this, true)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).onLowMemory()
    }


    companion object {
        @SuppressLint("StaticFieldLeak")

        private var instance: MsApplication? = null

        /**
         * Null until onCreate has run.
         */
        val context: MsApplication?
            get() = instance
    }
}
