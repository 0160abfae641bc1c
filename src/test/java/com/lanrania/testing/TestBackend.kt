package com.lanrania.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrania.backend.BackendStandIn
import com.lanrania.module_ad_switch_manager.AdSwitchConfigUtils
import com.rz.lib_user.UserConfigUtils
import com.rz.lib_user.UserInfoManger
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths
import java.time.Duration

/**
 * The backend stand-in for the tests, and a clean app state: the app's singletons outlive a test.
 */
object TestBackend {
    /**
     * Starting the backend a second time does nothing, so the port stays bound across tests. reset
     * drops the answers an earlier test set.
     */
    fun start() {
        BackendStandIn.start(Paths.get("stubs/backend"))
        BackendStandIn.reset()
        // the default answers: no free uses left over from another test
        requestUserConfig()
        // These run after the request, so each test starts with the pay switches off even where
        // the default answers turn them on.
        AdSwitchConfigUtils.adConfigEntity = null
        AdSwitchConfigUtils.checkInitAdSdk = false
        AdSwitchConfigUtils.checkShowAdOrPay = false
        UserConfigUtils.wxKey = ""
        UserConfigUtils.checkShowWxPay = false
        UserConfigUtils.checkShowAlPay = false
        UserInfoManger.logout()
    }

    /** Has the app request its free uses and pay switches, and waits for both answers. */
    fun requestUserConfig() {
        // Dropping old log lines keeps awaitLog from matching the answers of an earlier request.
        ShadowLog.reset()
        UserConfigUtils.requestConfig("1")
        awaitLog("请求到的免费配置信息")
        awaitLog("请求到的支付配置信息")
    }

    /** Runs the main looper (and its clock) until condition holds; background requests go on meanwhile. */
    fun await(condition: () -> Boolean) {
        // 400 rounds of 25 ms looper time give up to 10 s on the app's clock and at least 4 s of
        // real waiting.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            // idleFor only moves the looper's clock. The real sleep gives background work time to
            // finish.
            Thread.sleep(10)
        }
        throw AssertionError("condition not met in time")
    }

    /** Text of the latest toast, also of one shown with its own view (utilcode's ToastUtils). */
    fun toastText(): String? {
        // A toast built with its own view has no text here, so its view tree is searched depth
        // first for the first TextView.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun find(view: View?): String? = when (view) {
            is TextView -> view.text.toString()
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Null when no toast was shown or its view holds no TextView.
        return find(ShadowToast.getLatestToast()?.view)
    }

    /** Waits until the app has logged a line containing text. */
    fun awaitLog(text: String) = await { ShadowLog.getLogs().any { it.msg?.contains(text) == true } }
}
