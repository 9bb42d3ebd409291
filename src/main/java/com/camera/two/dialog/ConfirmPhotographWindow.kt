/*
 * A centered popup, sized to its content, that asks before a photo is taken. Cancel only
 * dismisses. Each show call installs a new confirm listener, so the latest onConfirm replaces any
 * earlier one, and the popup closes before it runs.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.two.databinding.WindowConfirmPhotographBinding
import razerdp.basepopup.BasePopupWindow

/**
 * Asks before a photo is taken; only the confirm button runs the capture.
 */
class ConfirmPhotographWindow(context: Context) : BasePopupWindow(context) {

    /**
     * The binding is inflated lazily on its first use, which is inside init, so the views exist
     * before any show call.
     */
    private val binding by lazy { WindowConfirmPhotographBinding.inflate(LayoutInflater.from(context)) }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupGravity = Gravity.CENTER
        setContentView(binding.root)
        binding.cancel.setOnClickListener { dismiss() }
    }

    fun show(onConfirm: () -> Unit) {
        binding.confirm.setOnClickListener {
            dismiss()
            onConfirm()
        }
        showPopupWindow()
    }
}
