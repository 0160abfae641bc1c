/*
 * Stand-in for the Alipay payment wrapper (a billing service, not rebuilt here): nothing is paid;
 * every payment answers "6001" (cancelled, unpaid) on the main thread. Only a test's own call may
 * set another status through resultStatus.
 */
package com.rz.lib_user.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper

class AliPayUtils private constructor() {

    class PayResult(val resultStatus: String)

    fun pay(activity: Activity, orderInfo: String, showLoading: Boolean, callback: (PayResult) -> Unit) {
        val status = resultStatus
        Handler(Looper.getMainLooper()).post { callback(PayResult(status)) }
    }

    companion object {
        private val instance = AliPayUtils()

        /** What the next payment answers: unpaid unless a test sets it. */
        var resultStatus = "6001"

        fun getInstance(): AliPayUtils = instance
    }
}
