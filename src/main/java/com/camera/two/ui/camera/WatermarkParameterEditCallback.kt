/*
 * Writes edited text into one watermark parameter, then redraws that row and the watermark.
 */
package com.camera.two.ui.camera

import com.answer.camera.watermarks.WatermarkParameter
import com.answer.camera.watermarks.WatermarkView

/**
 * The edited text becomes the row's value.
 */
internal class WatermarkParameterEditCallback(
    private val parameter: WatermarkParameter,
    private val adapter: WatermarkParameterAdapter,
    private val index: Int,
    private val watermarkView: WatermarkView
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The value is set first, so the row's rebind and the refresh both read the new text.
        parameter.value = value
        adapter.notifyItemChanged(index)
        watermarkView.refreshInfo()
    }
}
