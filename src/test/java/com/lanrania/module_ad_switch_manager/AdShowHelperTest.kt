/*
 * Checks AdShowHelper against the ad spaces held in AdSwitchConfigUtils.adConfigEntity.
 * checkShowAd allows an ad only for a configured space that is switched on, and records the time
 * of each show under the caller's MMKV key so a later call within the space's interval is refused.
 * loadIncentiveVideo either runs the reward block at once or waits for the rewarded dialog's
 * positive button, depending on its flag and the incentive_video space. config replaces the whole
 * configuration for each step.
 */
package com.lanrania.module_ad_switch_manager

import android.content.DialogInterface
import android.os.Looper
import com.jc.fun_1.schulte.SchulteTableSizeActivity
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.module_ad_switch_manager.config.entity.AdConfigEntity
import com.lanrania.module_ad_switch_manager.config.entity.AdSpace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AdShowHelperTest {

    private fun config(vararg spaces: AdSpace) {
        AdSwitchConfigUtils.adConfigEntity = AdConfigEntity(spaces.toList())
    }

    @Test
    fun checkShowAdFollowsSwitchAndInterval() {
        AdSwitchConfigUtils.adConfigEntity = null
        assertFalse(AdShowHelper.checkShowAd("banner", "k1"))

        // AdSpace takes the space name, its switch and its interval: banner is on with 30,
        // open_screen is off.
        config(AdSpace("banner", 1, 30), AdSpace("open_screen", 0, 0))
        assertFalse(AdShowHelper.checkShowAd("information", "k1"))
        assertFalse(AdShowHelper.checkShowAd("open_screen", "k2"))
        // A refused show writes no time under its key.
        assertEquals(0L, MMKVUtils.get("k2", 0L))

        assertTrue(AdShowHelper.checkShowAd("banner", "k1"))
        val shownAt = MMKVUtils.get("k1", 0L)
        assertTrue(shownAt > 0)
        // A second call within the interval is refused and leaves the stored time as it was.
        assertFalse(AdShowHelper.checkShowAd("banner", "k1"))
        assertEquals(shownAt, MMKVUtils.get("k1", 0L))

        // 31 000 ms ago is past the 30-second interval, so the banner is allowed again.
        MMKVUtils.save("k1", System.currentTimeMillis() - 31_000)
        assertTrue(AdShowHelper.checkShowAd("banner", "k1"))
    }

    @Test
    fun incentiveVideoGatesTheRewardOnlyWhenItsSpaceIsOn() {
        val activity = Robolectric.setupActivity(SchulteTableSizeActivity::class.java)
        var runs = 0
        // With the third argument true the block runs at once.
        AdShowHelper.loadIncentiveVideo(activity, "common_incentive_1", true) { runs++ }
        assertEquals(1, runs)

        config(AdSpace("incentive_video", 0, 0))
        AdShowHelper.loadIncentiveVideo(activity, "common_incentive_1", false) { runs++ }
        assertEquals(2, runs)

        // Once the space is on, the block waits for the dialog's positive button and the looper to
        // run, then runs exactly once.
        config(AdSpace("incentive_video", 1, 0))
        AdShowHelper.loadIncentiveVideo(activity, "common_incentive_1", false) { runs++ }
        assertEquals(2, runs)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, runs)
    }
}
