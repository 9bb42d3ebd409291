/*
 * A centered popup for editing one watermark parameter as text. show fills the title and the field
 * from the parameter and installs a confirm listener that hands the edited text to the callback
 * and then closes. Cancel only closes, and nothing is reported.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.answer.camera.watermarks.WatermarkParameter
import com.camera.two.databinding.WindowWatermarkParametersEditBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 编辑水印参数
 */
class WatermarkParametersEditWindow(context: Context) : BasePopupWindow(context) {
    private val binding by lazy { WindowWatermarkParametersEditBinding.inflate(LayoutInflater.from(context)) }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setPopupGravity(Gravity.CENTER)
        setContentView(binding.root)
        // The keyboard opens for the edit field whenever the popup shows.
        setAutoShowKeyboard(binding.parameterEdit, true)
        binding.cancel.setOnClickListener { dismiss() }
    }

    fun show(parameter: WatermarkParameter, callback: (String) -> Unit) {
        binding.title.text = parameter.title
        binding.parameterEdit.setText(parameter.value)
        // The confirm listener is replaced on each show, so the text goes only to the latest
        // callback.
        binding.confirm.setOnClickListener {
            // The text is passed as typed, so it can be empty.
            callback(binding.parameterEdit.text.toString())
            dismiss()
        }
        showPopupWindow()
    }
}
