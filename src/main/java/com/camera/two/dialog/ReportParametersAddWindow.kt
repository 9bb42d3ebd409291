/*
 * Shows a centered, full-width popup with one text field and hands the typed text to a caller's
 * callback on confirm. show stores the callback, wires the buttons and then displays the popup,
 * while cancel only closes it.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.two.databinding.WindowReportAddParameterBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 添加报告参数
 *
 */
class ReportParametersAddWindow(context: Context) : BasePopupWindow(context) {
    private val binding by lazy { WindowReportAddParameterBinding.inflate(LayoutInflater.from(context)) }
    private var confirmCallback: ((String) -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setPopupGravity(Gravity.CENTER)
        setContentView(binding.root)
        setAutoShowKeyboard(binding.parameterAdd, true)
    }

    private fun initViews() {
        binding.cancel.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            // Passes the text exactly as typed, so an empty string reaches the callback when
            // nothing was entered, and no trimming or check happens here.
            confirmCallback?.invoke(binding.parameterAdd.text.toString())
            dismiss()
        }
    }

    fun show(confirmCallback: (String) -> Unit) {
        this.confirmCallback = confirmCallback
        initViews()
        showPopupWindow()
    }
}
