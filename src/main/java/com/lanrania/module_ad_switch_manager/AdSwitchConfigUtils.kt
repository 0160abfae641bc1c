/*
 * Holds process-wide ad and pay switch state and fills it from remote requests. request skips the
 * network on release builds when the device is rooted, is an emulator or has developer options on,
 * and calls block straight away. Otherwise it launches AdSwitchRequestTask in a new coroutine
 * scope. requestConfig fetches the switch list for this package and sets checkShowAdOrPay when the
 * pay-switch entry for the given channel reports code 1. AdShowHelper.checkShowAd reads
 * adConfigEntity and refuses every ad while it is null.
 */
package com.lanrania.module_ad_switch_manager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lanrania.module_ad_switch_manager.config.AdSwitchRequestUtils
import com.lanrania.module_ad_switch_manager.config.entity.AdConfigEntity
import com.lanrania.module_ad_switch_manager.config.entity.PaySwitchEntity

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AdSwitchConfigUtils {

    //广告位配置
    var adConfigEntity: AdConfigEntity? = null

    //判断是否初始化广告SDK
    var checkInitAdSdk = false

    //判断显示广告或则是弹窗付费
    var checkShowAdOrPay = false


    fun request(channel: String, block: () -> Unit) {
        if (AppUtils.isAppDebug()) { //Debug环境
            LogUtils.d("Debug环境, 跳过设备监测")
        } else { //Release, 判断设备是否root, 模拟器, 开发者选项开关
            val isRooted = DeviceUtils.isDeviceRooted()
            val isEmulator = DeviceUtils.isEmulator()
            val isDevelopment = DeviceUtils.isDevelopmentSettingsEnabled()
            LogUtils.d("判断设备是否root: $isRooted, 判断是否是模拟器: $isEmulator, 开发者选项是否打开: $isDevelopment")
            //如果root不允许继续走下面的代码
            if (isRooted || isEmulator || isDevelopment) {
                // The caller's flow still continues, but no config is fetched, so adConfigEntity
                // is left as it was.
                block.invoke()
                return
            }
        }
        // EmptyCoroutineContext has no dispatcher, so the task runs on Dispatchers.Default in a
        // scope bound to no lifecycle.
        CoroutineScope(EmptyCoroutineContext).launch(
            block = AdSwitchRequestTask(
                channel,
                block
            )
        )
    }

    fun requestConfig(channel: String) {
        // A failed request (offline, server error, bad answer) is logged and leaves the flag as
        // it was, instead of escaping the coroutine and ending the process.
        val handler = CoroutineExceptionHandler { _, throwable ->
            LogUtils.d("异常内容: ${throwable.message}")
        }
        CoroutineScope(EmptyCoroutineContext).launch(handler) {
            val entity =
                AdSwitchRequestUtils.instance.adSwitchApiServer.switchList(AppUtils.getAppPackageName())
            // Only code 10000 counts as success. Any other code leaves the flags untouched, though
            // the response is still logged below.
            if (entity.code == 10000) {
                entity.data?.forEach {
                    // Only this entry is parsed; its switch_val is a JSON string with one
                    // sub-object per channel.
                    if (it.switch_key == "adpay_or_pay_dialog_switch_key") {
                        val switchEntity =
                            GsonUtils.fromJson(it.switch_val, PaySwitchEntity::class.java)
                        // Each branch only ever sets the flag to true, so a later call finding the
                        // switch off keeps an earlier true.
                        when (channel) {
                            "huawei" -> {
                                if (switchEntity.huawei.code == 1) { //开关打开判断
                                    checkShowAdOrPay = true
                                }
                            }

                            "xiaomi" -> {
                                if (switchEntity.xiaomi.code == 1) {
                                    checkShowAdOrPay = true
                                }
                            }

                            "oppo" -> {
                                if (switchEntity.oppo.code == 1) {
                                    checkShowAdOrPay = true
                                }
                            }

                            "vivo" -> {
                                if (switchEntity.vivo.code == 1) {
                                    checkShowAdOrPay = true
                                }
                            }

                            "rongyao" -> {
                                // The "rongyao" channel reads the honor field.
                                if (switchEntity.honor.code == 1) {
                                    checkShowAdOrPay = true
                                }
                            }

                            else -> {
                                // Any channel name not listed above falls back to the other field.
                                if (switchEntity.other.code == 1) {
                                    checkShowAdOrPay = true
                                }
                            }
                        }
                    }
                }
            }
            // Runs after the loop whatever the code was, logging the whole response and the
            // resulting flag.
            LogUtils.d("请求到的开关配置信息: ${GsonUtils.toJson(entity)}, 是否显示卡广告或付费弹窗: $checkShowAdOrPay")

        }
    }
}
