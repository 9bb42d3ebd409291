/*
 * Callback for the date picker that writes the picked epoch milliseconds into the watermark's
 * timestamp. It then redraws the parameter row at index and the watermark preview so both show the
 * new time.
 */
package com.camera.two.ui.camera

import com.answer.camera.watermarks.WatermarkInfo
import com.answer.camera.watermarks.WatermarkView

/**
 * The picked time becomes the watermark's time.
 */
internal class DateChooseCallback(
    private val watermarkInfo: WatermarkInfo,
    private val adapter: WatermarkParameterAdapter,
    private val index: Int,
    private val watermarkView: WatermarkView
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        watermarkInfo.timestamp = millis
        // Both refreshes follow the write, so they read the new timestamp.
        adapter.notifyItemChanged(index)
        watermarkView.refreshInfo()
    }
}
