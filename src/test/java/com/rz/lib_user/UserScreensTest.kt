package com.rz.lib_user

import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrania.backend.BackendStandIn
import com.lanrania.testing.TestBackend
import com.rz.lib_user.entity.PrivacyUrlType
import com.rz.lib_user.ui.AboutUsActivity
import com.rz.lib_user.ui.OneClickLoginActivity
import com.rz.lib_user.ui.PrivacyActivity
import com.rz.lib_user.ui.UserMangerActivity
import com.rz.lib_user.ui.vip.VipActivity
import com.rz.lib_user.utils.AliPayUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserScreensTest {

    @Before
    fun setUp() = TestBackend.start()

    @After
    fun tearDown() {
        // resultStatus is a static field shared by all tests, so putting back the unpaid status
        // keeps a paid answer from leaking into the next test.
        AliPayUtils.resultStatus = "6001"
    }

    private fun logIn() {
        val login = Robolectric.setupActivity(OneClickLoginActivity::class.java)
        login.findViewById<Button>(R.id.btnLogin).performClick()
        // The login request runs off the main thread; await advances the looper in 25 ms steps, up
        // to 400 times, until the activity finishes, and fails otherwise.
        TestBackend.await { login.isFinishing }
    }

    @Test
    fun loginShowsTheAccountAndLogOutClearsIt() {
        assertFalse(UserInfoManger.checkLogin())
        logIn()
        assertTrue(UserInfoManger.checkLogin())
        // The toast may carry its own view, so toastText also searches that view's TextViews.
        assertEquals("登录成功", TestBackend.toastText())

        val account = Robolectric.setupActivity(UserMangerActivity::class.java)
        assertEquals("用户1", account.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("普通用户", account.findViewById<TextView>(R.id.tvVipState).text.toString())
        account.findViewById<Button>(R.id.btnLogout).performClick()
        assertFalse(UserInfoManger.checkLogin())
        assertTrue(account.isFinishing)
    }

    @Test
    fun vipPurchaseSendsGuestsToLoginAndOnlyAPaidOrderMakesAVip() {
        // Turns the Alipay switch on directly instead of going through a config answer.
        UserConfigUtils.checkShowAlPay = true
        val guestView = Robolectric.setupActivity(VipActivity::class.java)
        assertEquals(5, guestView.findViewById<RecyclerView>(R.id.rvEvaluation).adapter!!.itemCount)
        guestView.findViewById<Button>(R.id.btnAliPay).performClick()
        // A guest's tap is expected to open the login screen instead of paying.
        assertEquals(OneClickLoginActivity::class.java.name, shadowOf(guestView).nextStartedActivity.component!!.className)

        logIn()
        val vip = Robolectric.setupActivity(VipActivity::class.java)
        vip.findViewById<Button>(R.id.btnAliPay).performClick()
        TestBackend.await { TestBackend.toastText() == "支付宝支付取消" }
        assertFalse(UserInfoManger.checkVip())
        assertFalse(vip.isFinishing)

        // With "9000" as the status and a user-info answer whose VIP flag is 1 and whose date lies
        // ahead, the next tap is expected to refresh the user and close the screen.
        AliPayUtils.resultStatus = "9000"
        BackendStandIn.answer("api/user/info", """{"code":10000,"data":{"token":"guest-token-1","user_info":{"user_id":1,"nickname":"用户1","vip_info":{"is_vip":1,"vip_type_name":"年卡会员","overdue_date":"2099-12-31 23:59:59"}}}}""")
        vip.findViewById<Button>(R.id.btnAliPay).performClick()
        TestBackend.await { vip.isFinishing }
        assertTrue(UserInfoManger.checkVip())
    }

    @Test
    fun documentsAndAboutUs() {
        val about = Robolectric.setupActivity(AboutUsActivity::class.java)
        for (type in PrivacyUrlType.values()) {
            PrivacyActivity.start(about, type)
            // The page is built from the intent that PrivacyActivity.start put on the about page,
            // so its title and URL come from the extras that start adds.
            val page = Robolectric.buildActivity(PrivacyActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
            assertEquals(type.title, page.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(type.document, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            // The text after the last '/' must name a file in the app's assets, so each document
            // URL points at a bundled file.
            assertTrue(about.assets.list("")!!.contains(type.document.substringAfterLast('/')))
        }
        assertEquals("脑力训练工作室", about.findViewById<TextView>(R.id.tvCompany).text.toString())
        assertEquals("版本 1.0", about.findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals("脑力训练", about.findViewById<TextView>(R.id.tvAppName).text.toString())
    }
}
