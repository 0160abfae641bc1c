/*
 * Shows the saved account and lets the user log out. initData reads the login from UserInfoManger
 * and, when there is none, leaves the labels as laid out.
 */
package com.rz.lib_user.ui

import com.lanrania.lib_base.activity.BaseActivity
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.databinding.ActivityUserMangerLayoutBinding

/**
 * The account: name and VIP state; log out clears the saved login.
 */
class UserMangerActivity : BaseActivity<ActivityUserMangerLayoutBinding>() {
    override fun createViewBinding() = ActivityUserMangerLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        binding.btnLogout.setOnClickListener {
            UserInfoManger.logout()
            finish()
        }
    }

    override fun initData() {
        val loginInfo = UserInfoManger.getLoginInfo() ?: return
        binding.tvUserName.text = loginInfo.user_info.nickname
        // A VIP sees the type, two spaces, overdue_date and a suffix; anyone else sees a fixed
        // label.
        binding.tvVipState.text = if (UserInfoManger.checkVip()) {
            UserInfoManger.getVipType() + "  " + loginInfo.user_info.vip_info.overdue_date + " 到期"
        } else {
            "普通用户"
        }
    }
}
