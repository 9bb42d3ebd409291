/*
 * Shows a centered popup for changing one ReportParameter's value and returns the edited text
 * through a callback. show must set reportParameter before calling initViews, because initViews
 * reads it to fill the hint and the starting text. The confirm button then returns the text and
 * closes the popup.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.answer.camera.reports.ReportParameter
import com.camera.two.databinding.WindowReportParametersBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 编辑报告参数
 */
class ReportParametersEditWindow(context: Context) : BasePopupWindow(context) {
    private val binding by lazy { WindowReportParametersBinding.inflate(LayoutInflater.from(context)) }
    private var confirmCallback: ((String) -> Unit)? = null
    /**
     * Set only by show, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var reportParameter: ReportParameter

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setPopupGravity(Gravity.CENTER)
        setContentView(binding.root)
        setAutoShowKeyboard(binding.parameterEdit, true)
    }

    private fun initViews() {
        binding.parameterInput.hint = reportParameter.title
        // Prefills the current value, so confirming without edits returns that value unchanged.
        binding.parameterEdit.setText(reportParameter.value)

        binding.confirm.setOnClickListener {
            confirmCallback?.invoke(binding.parameterEdit.text.toString())
            dismiss()
        }

    }

    fun show(reportParameter: ReportParameter, confirmCallback: (String) -> Unit) {
        this.reportParameter = reportParameter
        this.confirmCallback = confirmCallback
        initViews()
        showPopupWindow()
    }

}
