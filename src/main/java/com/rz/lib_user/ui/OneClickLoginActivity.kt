/*
 * Logs in with one tap. A click launches a coroutine in lifecycleScope that calls the backend
 * login with the app's package name. A result counts only when code is 10000 and data is present;
 * the login is then saved through UserInfoManger and the screen closes.
 */
package com.rz.lib_user.ui

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrania.lib_base.activity.BaseActivity
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.databinding.ActivityOneClickLoginLayoutBinding
import kotlinx.coroutines.launch

/**
 * One-click login through the backend; the login is saved and the page closes.
 */
class OneClickLoginActivity : BaseActivity<ActivityOneClickLoginLayoutBinding>() {
    override fun createViewBinding() = ActivityOneClickLoginLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        binding.btnLogin.setOnClickListener {
            // lifecycleScope cancels the request if the activity is destroyed first.
            lifecycleScope.launch {
                try {
                    val result = UserInfoManger.apiService.login(AppUtils.getAppPackageName())
                    val login = result.data
                    if (result.code == 10000 && login != null) {
                        UserInfoManger.saveLogin(login)
                        ToastUtils.showShort("登录成功")
                        finish()
                    } else {
                        ToastUtils.showShort("登录失败")
                    }
                } catch (e: Exception) {
                    LogUtils.e("登录失败: ${e.message}")
                    ToastUtils.showShort("登录失败")
                }
            }
        }
    }

    override fun initData() {

    }
}
