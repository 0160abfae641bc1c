/*
 * Starts an Alipay payment for an order from VipActivity and acts on the result: success hands off
 * to handlePayRet, while cancel and failure only show a short toast.
 */
package com.rz.lib_user.ui.vip

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rz.lib_user.utils.AliPayUtils

internal suspend fun VipActivity.payWithAliPay(orderNo: String) {
    AliPayUtils.getInstance().run {
        pay(this@payWithAliPay, orderNo, true) {
            // 9000: success, 6001: cancelled by user, anything else: failure
            if (it.resultStatus == "9000") {
                try {
                    // Errors from handlePayRet are logged, not rethrown, so the pay callback ends
                    // quietly.
                    handlePayRet(true)
                } catch (t: Throwable) {
                    LogUtils.e(t.message)
                }
            } else if (it.resultStatus == "6001") {
                ToastUtils.showShort("支付宝支付取消")
            } else {
                ToastUtils.showShort("支付宝支付失败")
            }
        }
    }
}
