/*
 * Covers the host app's main paths: the first-run privacy consent on SplashActivity, the three
 * tabs of MainActivity and their pages, exit on a second back press, the hot splash shown on
 * returning from the background, and the settings page's header and rows. launchToMain passes
 * through the splash, confirming the dialog when it shows, and builds MainActivity from the Intent
 * the splash started. tabs walks the indicator's view tree for the tab labels, and clickTab clicks
 * the view holding each label.
 */
package com.lanrania.module_host

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrania.backend.BackendStandIn
import com.lanrania.lib_base.dialog.AdOrPayDialog
import com.lanrania.lib_base.mmkv.MMKVUtils
import com.lanrania.module_ad_switch_manager.AdSwitchConfigUtils
import com.lanrania.module_custom.ui.AdvancedFragment
import com.lanrania.module_custom.ui.HomeFragment
import com.lanrania.testing.TestBackend
import com.rz.lib_user.UserConfigUtils
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.entity.LoginEntity
import com.rz.lib_user.entity.UserInfo
import com.rz.lib_user.entity.VipInfo
import com.rz.lib_user.entity.PrivacyUrlType
import com.rz.lib_user.ui.AboutUsActivity
import com.rz.lib_user.ui.PrivacyActivity
import com.rz.lib_user.ui.vip.VipActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HostAppTest {

    @Before
    fun setUp() = TestBackend.start()

    /**
     * idleFor with 0 runs only the work already due on the main looper.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Launches the splash; on a first run confirms the privacy dialog; returns the main screen. */
    private fun launchToMain(): ActivityController<MainActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The consent dialog shows only while no consent is stored, so this step is skipped on a
        // later launch.
        if (ShadowDialog.getLatestDialog()?.isShowing == true) {
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirm).performClick()
        }
        // The splash starts the main screen asynchronously, so the Intent is waited for before the
        // splash is checked.
        TestBackend.await { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)
        // MainActivity is built from the Intent the splash started, so it receives whatever extras
        // the splash put in.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    private fun tabs(main: MainActivity): List<TextView> {
        val found = mutableListOf<TextView>()
        fun walk(view: android.view.View) {
            // Labels are collected in tree order, which the tests take as the tab order.
            if (view is TextView && view.id == R.id.tvTabName) found.add(view)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(main.findViewById(R.id.magicIndicator))
        return found
    }

    private fun clickTab(main: MainActivity, index: Int) {
        (tabs(main)[index].parent.parent as android.view.View).performClick()
        idle()
    }

    @Test
    fun firstLaunchAsksConsentThenOpensTheMainScreenOnItsHomePage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<TextView>(R.id.content).text.toString()
        assertTrue(content.contains(splash.getString(R.string.user_server_with_wrap)))
        assertTrue(content.contains(splash.getString(R.string.user_pro_with_wrap)))
        dialog.findViewById<TextView>(R.id.confirm).performClick()
        // Confirming stores consent under PRIVACY_AGREED.
        assertTrue(MMKVUtils.get("PRIVACY_AGREED", false))
        TestBackend.await { shadowOf(splash).peekNextStartedActivity() != null }
        // After consent the ad SDK flag is set and the ad spaces are loaded, open_screen being the
        // first.
        assertTrue(AdSwitchConfigUtils.checkInitAdSdk)
        assertEquals("open_screen", AdSwitchConfigUtils.adConfigEntity!!.ad_space[0].space_name)

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        assertEquals(listOf("思维启蒙", "逻辑进阶", "我的"), tabs(main).map { it.text.toString() })
        // Only the visible page is resumed, and its label alone has the selected colour.
        assertEquals(0, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertTrue(main.supportFragmentManager.fragments.first { it is HomeFragment }.isResumed)
        assertFalse(main.supportFragmentManager.fragments.first { it is AdvancedFragment }.isResumed)
        assertEquals(ContextCompat.getColor(main, R.color.host_tab_selected_color), tabs(main)[0].currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.host_tab_un_select_color), tabs(main)[1].currentTextColor)

        // a second launch goes straight on
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // No new dialog is shown: the latest one is still the first launch's dialog, since consent
        // is stored.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        TestBackend.await { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)

        // the backend's default answers: a tile offers the rewarded video or the purchase
        TestBackend.await { UserConfigUtils.checkShowUser() && AdSwitchConfigUtils.checkShowAdOrPay }
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        home.requireView().findViewById<android.view.View>(com.lanrania.module_custom.R.id.iv1).performClick()
        idle()
        // The tile opens an AdOrPayDialog as the home page's only child fragment.
        assertTrue(home.childFragmentManager.fragments.single() is AdOrPayDialog)
    }

    @Test
    fun declining_the_privacy_dialog_closes_the_app() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cancel).performClick()
        // Cancelling finishes the splash without storing consent.
        assertTrue(splash.isFinishing)
        assertFalse(MMKVUtils.get("PRIVACY_AGREED", false))
        // Even after two seconds nothing is started and the ad SDK flag stays off.
        idle(2000)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(AdSwitchConfigUtils.checkInitAdSdk)
    }

    @Test
    fun tabsSwitchPagesAndBackTwiceLeaves() {
        val main = launchToMain().get()
        idle()
        clickTab(main, 1)
        idle()
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertTrue(main.supportFragmentManager.fragments.first { it is AdvancedFragment }.isResumed)
        assertEquals(ContextCompat.getColor(main, R.color.host_tab_selected_color), tabs(main)[1].currentTextColor)
        assertEquals(ContextCompat.getColor(main, R.color.host_tab_un_select_color), tabs(main)[0].currentTextColor)

        main.onBackPressed()
        // The first back press shows the exit hint and keeps the activity; the second finishes it.
        assertEquals(main.getString(com.vellevio.lib_base.R.string.base_app_exit_one_more_press), TestBackend.toastText())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheHotSplashUntilItsAdEnds() {
        // Android creates the manifest's providers before the app runs; Robolectric leaves that to the test
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.lanrania.module_host.lifecycle-process")
        // this test's own ad spaces: the open-screen ad with no interval
        BackendStandIn.answer("api/ad/space", """{"code":10000,"data":{"ad_space":[{"space_name":"open_screen","space_switch":1,"time_interval":0}]}}""")
        // Consent is stored beforehand so the splash shows no dialog.
        MMKVUtils.save("PRIVACY_AGREED", true)
        val splashController = Robolectric.buildActivity(SplashActivity::class.java).setup()
        TestBackend.await { shadowOf(splashController.get()).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splashController.get()).nextStartedActivity).setup()
        // The splash is destroyed so the main screen is the only activity left.
        splashController.pause().stop().destroy()
        val main = controller.get()
        // A cold start opens no hot splash.
        assertNull(shadowOf(main).nextStartedActivity)

        // Stopping the main screen, a second in the background, then starting it again must start
        // SplashHotActivity.
        controller.pause().stop()
        idle(1000)
        controller.start()
        idle()
        val hot = shadowOf(main).nextStartedActivity
        assertEquals(SplashHotActivity::class.java.name, hot.component!!.className)
        val hotSplash = Robolectric.buildActivity(SplashHotActivity::class.java, hot).setup().get()
        assertFalse(hotSplash.isFinishing)
        // With the open-screen interval at 0, the hot splash finishes within a second.
        idle(1000)
        assertTrue(hotSplash.isFinishing)
    }

    @Test
    fun mineTabShowsTheGuestHeaderAndEachSettingsRowDoesItsJob() {
        val controller = launchToMain()
        val main = controller.get()
        TestBackend.await { UserConfigUtils.checkShowUser() }
        clickTab(main, 2)
        idle()
        assertEquals("游客状态 请登录", main.findViewById<TextView>(com.rz.lib_user.R.id.tvLoginStatusTip).text.toString())
        val rows = main.findViewById<RecyclerView>(com.rz.lib_user.R.id.rvContent)
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // then fails the test.
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(listOf("用户服务协议", "用户隐私协议", "关于我们", "联系我们"),
            (0..3).map { row(it).findViewById<TextView>(com.rz.lib_user.R.id.tvName).text.toString() })

        row(0).performClick()
        var started = shadowOf(main).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, started.component!!.className)
        // Both agreement rows open PrivacyActivity and differ only in the type extra.
        assertEquals(PrivacyUrlType.USER_SERVICE.name, started.getStringExtra("type"))
        row(1).performClick()
        assertEquals(PrivacyUrlType.USER_PRIVACY.name, shadowOf(main).nextStartedActivity.getStringExtra("type"))
        row(2).performClick()
        assertEquals(AboutUsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        row(3).performClick()
        // The contact row copies the service account to the clipboard and shows a toast.
        idle()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("service_account_demo", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已将客服微信复制到剪切板中", TestBackend.toastText())

        // As a guest, the header opens OneClickLoginActivity and the banner opens VipActivity.
        main.findViewById<android.view.View>(com.rz.lib_user.R.id.clUserInfo).performClick()
        started = shadowOf(main).nextStartedActivity
        assertEquals(com.rz.lib_user.ui.OneClickLoginActivity::class.java.name, started.component!!.className)
        main.findViewById<android.view.View>(com.rz.lib_user.R.id.ivBanner).performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // back on the page as a VIP: type and expiry, and the activated banner
        UserInfoManger.saveLogin(LoginEntity("t", UserInfo(1, "n", VipInfo(1, "年卡会员", "2099-12-31 23:59:59"))))
        // Pausing and resuming makes the page read the saved login again.
        controller.pause().resume()
        // The header shows the VIP type, two spaces, the expiry time and a trailing suffix.
        assertEquals("年卡会员  2099-12-31 23:59:59 到期", main.findViewById<TextView>(com.rz.lib_user.R.id.tvLoginStatusTip).text.toString())
        val banner = main.findViewById<android.widget.ImageView>(com.rz.lib_user.R.id.ivBanner)
        // The banner's drawable must come from the activated banner resource.
        assertEquals(com.rz.lib_user.R.mipmap.banner_vip_activated, shadowOf(banner.drawable).createdFromResId)
    }
}
