package com.rz.lib_user

import com.lanrania.backend.BackendStandIn
import com.lanrania.testing.TestBackend
import com.rz.lib_user.entity.LoginEntity
import com.rz.lib_user.entity.UserInfo
import com.rz.lib_user.entity.VipInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserConfigUtilsTest {

    @Before
    fun setUp() = TestBackend.start()

    @Test
    fun configFillsFreeCountsAndPaySwitches() {
        // As the asserts below trace it, function1 with time 2 allows checkFreeUse(1) twice,
        // function5 with time 1 allows checkFreeUse(5) once, and function 2, which is not listed,
        // allows nothing.
        BackendStandIn.answer("api/user/free_count", """{"code":10000,"data":[{"name":"function1","time":2},{"name":"function5","time":1}]}""")
        // A switch of 1 is expected to become true and 0 false, so WeChat pay shows and Alipay
        // does not.
        BackendStandIn.answer("api/user/disable", """{"code":10000,"data":{"wechat_appid":"wx-app","wechat_switch":1,"alipay_switch":0}}""")
        TestBackend.requestUserConfig()
        assertTrue(UserConfigUtils.checkShowUser())
        assertTrue(UserConfigUtils.checkShowWxPay)
        assertFalse(UserConfigUtils.checkShowAlPay)

        // Each successful check uses up one free use, so the order of these calls matters.
        assertTrue(UserConfigUtils.checkFreeUse(1))
        assertTrue(UserConfigUtils.checkFreeUse(5))
        assertTrue(UserConfigUtils.checkFreeUse(1))
        assertFalse(UserConfigUtils.checkFreeUse(1))
        assertFalse(UserConfigUtils.checkFreeUse(5))
        assertFalse(UserConfigUtils.checkFreeUse(2))
    }

    @Test
    fun defaultAnswersShowTheUserGrantNothingAndOfferAlipay() {
        // With no answers set, this test depends on the JSON files under stubs/backend showing the
        // user, offering Alipay and granting function 3 no free uses.
        TestBackend.requestUserConfig()
        assertTrue(UserConfigUtils.checkShowUser())
        assertTrue(UserConfigUtils.checkShowAlPay)
        assertFalse(UserConfigUtils.checkFreeUse(3))
    }

    @Test
    fun vipNeedsTheFlagAndAnOverdueDateStillAhead() {
        // The overdue date is given in "yyyy-MM-dd HH:mm:ss" form.
        fun login(isVip: Int, overdue: String) = LoginEntity("t", UserInfo(1, "n", VipInfo(isVip, "年卡", overdue)))

        UserInfoManger.saveLogin(login(1, "2099-01-01 00:00:00"))
        assertTrue(UserInfoManger.checkVip())
        assertEquals("年卡", UserInfoManger.getVipType())
        UserInfoManger.saveLogin(login(1, "2020-01-01 00:00:00"))
        assertFalse(UserInfoManger.checkVip())
        // The flag alone is not enough: a future date with a flag of 0 is still not a VIP.
        UserInfoManger.saveLogin(login(0, "2099-01-01 00:00:00"))
        assertFalse(UserInfoManger.checkVip())
        // After init, the login is expected to be read back from where saveLogin stored it.
        UserInfoManger.init()
        assertTrue(UserInfoManger.checkLogin())
    }
}
