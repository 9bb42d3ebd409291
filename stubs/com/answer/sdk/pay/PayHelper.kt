// Stand-in for the billing SDK's PayHelper (billing is not rebuilt): no order is created and every
// pay attempt answers unpaid.
package com.answer.sdk.pay

import androidx.appcompat.app.AppCompatActivity

class PayHelper(
    private val activity: AppCompatActivity,
    private val baseUrl: String,
    private val callback: (Boolean) -> Unit
) {
    fun createOrderAndPay(
        accountId: String,
        payProvider: String,
        productId: String,
        isUseCoupon: Boolean,
        wechatAppId: String
    ) {
        callback(false)
    }
}
