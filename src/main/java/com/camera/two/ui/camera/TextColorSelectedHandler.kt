/*
 * Saves a picked text color to Preferences and then refreshes the watermark view so the new color
 * appears.
 */
package com.camera.two.ui.camera

import com.answer.camera.watermarks.WatermarkView
import com.camera.two.config.Preferences

/**
 * 设置文字颜色
 */
internal class TextColorSelectedHandler(private val watermarkView: WatermarkView) : Function1<Int, Unit> {
    override fun invoke(color: Int) {
        Preferences.textColor = color
        watermarkView.refreshInfo()
    }
}
