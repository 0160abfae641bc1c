/*
 * Checks how AdSwitchConfigUtils.requestConfig derives checkShowAdOrPay from one channel's entry
 * in the switch list, how it treats a body that is not JSON, and that request loads the ad spaces
 * and then runs its block whatever the outcome. switches builds the switch list answer with
 * exactly one channel set to 1, and request resets the flag, calls requestConfig and waits for a
 * log line before reading the flag, because the answer arrives asynchronously.
 */
package com.lanrania.module_ad_switch_manager

import com.lanrania.backend.BackendStandIn
import com.lanrania.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdSwitchConfigUtilsTest {

    private fun switches(on: String) {
        // switch_val is itself a JSON string, so its quotes are escaped; for other the pair reads
        // \"other\":{\"code\":1} and every other channel gets code 0.
        val channels = listOf("honor", "huawei", "oppo", "other", "vivo", "xiaomi")
            .joinToString(",") { "\\\"$it\\\":{\\\"code\\\":${if (it == on) 1 else 0}}" }
        BackendStandIn.answer(
            "api/switch/list",
            """{"code":10000,"data":[{"switch_key":"adpay_or_pay_dialog_switch_key","switch_val":"{$channels}"}]}"""
        )
    }

    private fun request(channel: String, awaitedLog: String = "请求到的开关配置信息"): Boolean {
        // Resetting the flag and the log keeps a true left by an earlier call, or its log line,
        // from passing this check.
        AdSwitchConfigUtils.checkShowAdOrPay = false
        ShadowLog.reset()
        AdSwitchConfigUtils.requestConfig(channel)
        TestBackend.awaitLog(awaitedLog)
        return AdSwitchConfigUtils.checkShowAdOrPay
    }

    @Before
    fun setUp() = TestBackend.start()

    @Test
    fun adOrPaySwitchFollowsTheChannelsOwnEntry() {
        switches(on = "huawei")
        assertTrue(request("huawei"))
        assertFalse(request("xiaomi"))
        switches(on = "honor")
        // A channel name need not be a key of the map: this name and the unknown one below are
        // expected to resolve to the entries that are switched on, while a listed channel whose
        // code is 0 stays off.
        assertTrue(request("rongyao"))
        switches(on = "other")
        assertTrue(request("meizu"))
        assertFalse(request("vivo"))
    }

    @Test
    fun aFailedSwitchRequestIsHandledAndLeavesTheFlagOff() {
        BackendStandIn.answer("api/switch/list", "not json")
        // The failure path logs a different line, so the wait names it explicitly.
        assertFalse(request("huawei", awaitedLog = "异常内容"))
    }

    @Test
    fun requestLoadsTheAdSpacesThenRunsTheBlockEvenWhenTheRequestFails() {
        var ran = false
        AdSwitchConfigUtils.request("other") { ran = true }
        TestBackend.await { ran }
        assertEquals("open_screen", AdSwitchConfigUtils.adConfigEntity!!.ad_space[0].space_name)

        // The configuration is cleared first, so a null afterwards shows the failed load set
        // nothing while the block still ran.
        AdSwitchConfigUtils.adConfigEntity = null
        BackendStandIn.answer("api/ad/space", "not json")
        ran = false
        AdSwitchConfigUtils.request("other") { ran = true }
        TestBackend.await { ran }
        assertNull(AdSwitchConfigUtils.adConfigEntity)
    }
}
