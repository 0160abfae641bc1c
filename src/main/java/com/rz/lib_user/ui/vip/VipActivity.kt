/*
 * Sells VIP. initView fills rvEvaluation from UserEvaluationEntity.getList and shows btnAliPay
 * only when UserConfigUtils.checkShowAlPay holds. On click it sends a guest to
 * OneClickLoginActivity, or orders with the saved token and hands the order number to
 * payWithAliPay. initData picks the state label from UserInfoManger.checkVip, and handlePayRet
 * refreshes the saved login once a payment succeeds.
 */
package com.rz.lib_user.ui.vip

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrania.lib_base.activity.BaseActivity
import com.lanrania.lib_base.adapter.BindViewAdapterConfig
import com.lanrania.lib_base.adapter.bindAdapter
import com.lanrania.lib_base.ext.gone
import com.lanrania.lib_base.ext.visible
import com.rz.lib_user.UserConfigUtils
import com.rz.lib_user.UserInfoManger
import com.rz.lib_user.databinding.ActivityVipLayoutBinding
import com.rz.lib_user.databinding.ItemUserEvaluationLayoutBinding
import com.rz.lib_user.entity.UserEvaluationEntity
import com.rz.lib_user.ui.OneClickLoginActivity
import kotlinx.coroutines.launch

/**
 * Buying VIP: user reviews, and Alipay when the backend offers it. A guest logs in first.
 */
class VipActivity : BaseActivity<ActivityVipLayoutBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, VipActivity::class.java))
        }
    }

    override fun createViewBinding() = ActivityVipLayoutBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rvEvaluation.bindAdapter(
            BindViewAdapterConfig<UserEvaluationEntity, ItemUserEvaluationLayoutBinding>().apply {
                // A LinearLayoutManager lays the reviews out vertically, one per row.
                layoutManger = LinearLayoutManager(this@VipActivity)
                onBindView(UserEvaluationBinder)
            }).submitList(UserEvaluationEntity.getList())
        // The switch is read once here, so a later change shows only when the page is created
        // again.
        if (UserConfigUtils.checkShowAlPay) binding.btnAliPay.visible() else binding.btnAliPay.gone()
        binding.btnAliPay.setOnClickListener {
            val loginInfo = UserInfoManger.getLoginInfo()
            // Without a saved login there is no token for the order call, so the click opens login
            // instead and returns.
            if (loginInfo == null) {
                startActivity(Intent(this, OneClickLoginActivity::class.java))
                ToastUtils.showShort("游客状态 请登录")
                return@setOnClickListener
            }
            lifecycleScope.launch {
                try {
                    val order = UserInfoManger.apiService.order(loginInfo.token, AppUtils.getAppPackageName()).data
                    // Null data, whatever the code, counts as a failed order; non-null data goes
                    // to payment without a code check.
                    if (order != null) payWithAliPay(order.order_no) else ToastUtils.showShort("下单失败")
                } catch (e: Exception) {
                    LogUtils.e("下单失败: ${e.message}")
                    ToastUtils.showShort("下单失败")
                }
            }
        }
    }

    override fun initData() {
        binding.tvVipState.text = if (UserInfoManger.checkVip()) "会员已开通" else "开通会员，畅玩全部训练"
    }

    /**
     * After a payment: reloads the user from the backend (now with its VIP) and closes the page.
     */
    fun handlePayRet(success: Boolean) {
        if (!success) return
        // Without a token nothing is refreshed and the page stays open.
        val token = UserInfoManger.getLoginInfo()?.token ?: return
        lifecycleScope.launch {
            try {
                UserInfoManger.apiService.userInfo(token).data?.let { UserInfoManger.saveLogin(it) }
            } catch (e: Exception) {
                LogUtils.e("刷新用户信息失败: ${e.message}")
            }
            // Runs after the try whether the refresh worked, failed or returned no data.
            finish()
        }
    }
}
