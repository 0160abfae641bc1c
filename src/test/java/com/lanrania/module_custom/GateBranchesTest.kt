/*
 * Runs every branch of the gate in front of the first tile of each main-screen page: two pages by
 * eight branches give sixteen runs. Each run sets the state for one branch, taps the tile, then
 * checks which activity started, or which dialog appeared and what its buttons lead to. tapTile
 * switches to the second tab for page 1, dialog finds the one dialog fragment of a type among the
 * page fragment's children, touch sends a real touch to the centre of a dialog view after checking
 * its buttons' widths, and watchRewardedVideo confirms the rewarded dialog.
 */
package com.lanrania.module_custom

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.jc.fun_1.schulte.SchulteTableSizeActivity
import com.jc.fun_4.FloodFillGameActivity
import com.lanrania.backend.BackendStandIn
import com.lanrania.lib_base.dialog.AdDialog
import com.lanrania.lib_base.dialog.AdOrPayDialog
import com.lanrania.lib_base.dialog.PayDialog
import com.lanrania.module_ad_switch_manager.AdSwitchConfigUtils
import com.lanrania.module_ad_switch_manager.config.entity.AdConfigEntity
import com.lanrania.module_ad_switch_manager.config.entity.AdSpace
import com.lanrania.module_custom.ui.AdvancedFragment
import com.lanrania.module_custom.ui.HomeFragment
import com.lanrania.module_host.MainActivity
import com.lanrania.testing.TestBackend
import com.rz.lib_user.UserConfigUtils
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.entity.LoginEntity
import com.rz.lib_user.entity.UserInfo
import com.rz.lib_user.entity.VipInfo
import com.rz.lib_user.ui.vip.VipActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Every branch of the tile gate, on the first tile of each page of the main screen.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class GateBranchesTest(private val page: Int, private val branch: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "page {0}: {1}")
        fun branches() = listOf(0, 1).flatMap { page ->
            listOf("free use", "vip", "ad or pay: pay", "ad or pay: ad", "ad or pay: cancel", "pay only", "ad only", "no ad sdk")
                .map { arrayOf<Any>(page, it) }
        }
    }

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        TestBackend.start()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun pageFragment(): Fragment = main.supportFragmentManager.fragments
        .first { if (page == 0) it is HomeFragment else it is AdvancedFragment }

    private fun tapTile() {
        if (page == 1) {
            // The navigator's first child holds the tab views; child 1 is the tab of the second
            // page.
            val tabs = (main.findViewById<MagicIndicator>(com.lanrania.module_host.R.id.magicIndicator).navigator.getChildAt(0) as android.view.ViewGroup)
            tabs.getChildAt(1).performClick()
            idle()
        }
        pageFragment().requireView().findViewById<View>(R.id.iv1).performClick()
        idle()
    }

    private inline fun <reified D : DialogFragment> dialog(): D =
        pageFragment().childFragmentManager.fragments.filterIsInstance<D>().single()

    /**
     * Collects buttons depth first through the whole view tree of the dialog window.
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Checks that every button of the dialog shows its whole word, then touches the centre of view id. */
    private fun touch(dialog: DialogFragment, id: Int) {
        val window = dialog.dialog!!.window!!
        buttons(window.decorView).forEach {
            // the words are Chinese: each character is one em wide
            val textWidth = it.textSize * it.text.length + it.totalPaddingLeft + it.totalPaddingRight
            assertTrue("${it.text}: ${it.width}px for ${textWidth}px", it.width >= textWidth)
        }
        val view = window.findViewById<View>(id)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The centre in window coordinates: a view at (100, 300) sized 200 by 80 is touched at
        // (200, 340).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point are dispatched through the decor view, so the touch
        // goes to whichever view the hit test finds there, unlike performClick on the view itself.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
        idle()
    }

    /**
     * Takes the next recorded Intent, so each call sees a started activity once; null when nothing
     * was started.
     */
    private fun started(): String? = shadowOf(main).nextStartedActivity?.component?.className

    private val game: Class<out Activity> get() = if (page == 0) SchulteTableSizeActivity::class.java else FloodFillGameActivity::class.java

    private fun watchRewardedVideo() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun gate() {
        // The free count entry is named function1 for page 0 and function5 for page 1.
        val key = if (page == 0) 1 else 5
        // The incentive_video space is on with no interval in every branch, so each ad route goes
        // through the rewarded dialog.
        AdSwitchConfigUtils.adConfigEntity = AdConfigEntity(listOf(AdSpace("incentive_video", 1, 0)))
        // no ad sdk sets nothing, leaving neither wxKey nor checkInitAdSdk set, and that state is
        // expected to open the game directly.
        when (branch) {
            "free use" -> {
                BackendStandIn.answer("api/user/free_count", """{"code":10000,"data":[{"name":"function$key","time":1}]}""")
                // The free count answer only takes effect after the user configuration is
                // requested again.
                TestBackend.requestUserConfig()
            }
            "vip" -> UserInfoManger.saveLogin(LoginEntity("t", UserInfo(1, "n", VipInfo(1, "年卡", "2099-01-01 00:00:00"))))
            "ad or pay: pay", "ad or pay: ad", "ad or pay: cancel" -> {
                UserConfigUtils.wxKey = "wx-app"
                AdSwitchConfigUtils.checkShowAdOrPay = true
            }
            "pay only" -> UserConfigUtils.wxKey = "wx-app"
            "ad only" -> AdSwitchConfigUtils.checkInitAdSdk = true
        }
        tapTile()
        when (branch) {
            "free use", "vip", "no ad sdk" -> assertEquals(game.name, started())
            "ad or pay: pay" -> {
                touch(dialog<AdOrPayDialog>(), com.vellevio.lib_base.R.id.btnPay)
                assertEquals(VipActivity::class.java.name, started())
            }
            "ad or pay: ad" -> {
                touch(dialog<AdOrPayDialog>(), com.vellevio.lib_base.R.id.btnAd)
                // Pressing the ad button alone starts nothing; the game opens only after the
                // rewarded dialog is confirmed.
                assertNull(started())
                watchRewardedVideo()
                assertEquals(game.name, started())
            }
            "ad or pay: cancel" -> {
                touch(dialog<AdOrPayDialog>(), com.vellevio.lib_base.R.id.ivCancel)
                assertNull(started())
                // Cancel closes the dialog without starting anything.
                assertTrue(pageFragment().childFragmentManager.fragments.none { it is AdOrPayDialog })
            }
            "pay only" -> {
                touch(dialog<PayDialog>(), com.vellevio.lib_base.R.id.btnPay)
                assertEquals(VipActivity::class.java.name, started())
            }
            "ad only" -> {
                touch(dialog<AdDialog>(), com.vellevio.lib_base.R.id.btnSure)
                assertNull(started())
                watchRewardedVideo()
                assertEquals(game.name, started())
            }
        }
    }
}
