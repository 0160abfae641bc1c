/*
 * Loads remote free-use and payment settings into process-wide state and answers gate checks from
 * it. requestConfig fills freeCountList and the payment fields in the background, and until it
 * succeeds checkFreeUse and checkShowUser both return false because that state starts empty.
 * checkFreeUse pairs the fetched per-feature limit with a use counter stored in MMKV.
 */
package com.rz.lib_user

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.rz.lib_user.entity.FreeCountEntity
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 用户信息
 */
object UserConfigUtils {
    /**
     * Prefix shared by the config names matched in freeCountList and the MMKV counter keys, so
     * funPos 3 gives "function3" for both.
     */
    private const val FUNCTION = "function"
    private var freeCountList: List<FreeCountEntity> = emptyList()
    /**
     * 微信key
     */
    var wxKey: String = ""

    /**
     * 是否显示微信支付
     */
    var checkShowWxPay = false

    /**
     * 是否显示支付宝支付
     */
    var checkShowAlPay = false

    /**
     * 请求配置信息
     */
    fun requestConfig(channel:String){
        //错误处理程序，可以处理一些异常
        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
            LogUtils.d("异常内容: ${throwable.message}")
        }
        val scope = CoroutineScope(EmptyCoroutineContext)
        // Both requests run as children of this job, so an exception in either cancels the other;
        // the handler only logs it, and earlier values stay in place.
        scope.launch(handler) {
            launch {
                val result = UserInfoManger.apiService.getFreeCount(AppUtils.getAppPackageName(),channel,AppUtils.getAppVersionCode().toString())
                if (result.code == 10000) {
                    result.data?.let {
                        // A null data field keeps the previous list.
                        freeCountList = it
                    }
                    LogUtils.d("请求到的免费配置信息: ${GsonUtils.toJson(result)}")
                } else {
                    LogUtils.d("请求到的免费配置信息: fail")
                }

            }

            launch {
                val result = UserInfoManger.apiService.getDisable(AppUtils.getAppPackageName(),channel,AppUtils.getAppVersionCode().toString())
                if (result.code == 10000) {
                    // With code 10000 but null data, all three fields reset to an empty key and
                    // false.
                    wxKey = result.data?.wechat_appid?:""
                    checkShowWxPay = result.data?.wechat_switch == 1
                    checkShowAlPay = result.data?.alipay_switch == 1
                    LogUtils.d("请求到的支付配置信息: ${GsonUtils.toJson(result)}")
                } else {
                    LogUtils.d("请求到的支付配置信息: fail")
                }
            }

        }
    }


    /**
     * 检查功能点是否可以免费
     */
    fun checkFreeUse(funPos:Int): Boolean{
        val config = freeCountList.find { it.name == "$FUNCTION$funPos" }
        config?:return  false
        //用户已经该功能点已经使用次数
        val useCount = MMKVUtils.get("$FUNCTION$funPos",0)
        MMKVUtils.save("$FUNCTION$funPos",useCount+1)
        LogUtils.d("检查功能点${funPos}，用户点击的次数: $useCount，开关设置的点击次数: ${config.time}")
        // With time 3, counts 0, 1 and 2 pass, so the fourth check returns false.
        return useCount < config.time
    }

    /**
     * 检查是否显示用户信息
     */
    fun checkShowUser(): Boolean{
        return wxKey.length > 0
    }

}
