/*
 * A centered, full-width popup offering a coupon. The close button only dismisses. The confirm
 * button and the coupon itself share one path that closes the window and then calls
 * couponCallback. When no callback is set, they just close it.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.two.databinding.WindowCouponBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Offers the coupon price; taking it closes the window, then runs couponCallback.
 */
class CouponWindow(context: Context) : BasePopupWindow(context) {

    private val binding by lazy { WindowCouponBinding.inflate(LayoutInflater.from(context)) }

    var couponCallback: (() -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupGravity = Gravity.CENTER
        setContentView(binding.root)
        // The displayed price is a fixed string set once and is not updated later.
        binding.cost.text = "¥16"
        binding.close.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener { useCoupon() }
        binding.coupon.setOnClickListener { useCoupon() }
    }

    private fun useCoupon() {
        // Dismissing before the callback means the window is already closed by the time the
        // callback runs.
        dismiss()
        couponCallback?.invoke()
    }
}
