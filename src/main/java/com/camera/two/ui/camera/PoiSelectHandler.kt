/*
 * Sets the chosen point of interest as the watermark's custom location, closing the selection
 * window first.
 */
package com.camera.two.ui.camera

import com.amap.api.services.core.PoiItemV2
import com.camera.two.dialog.LocationWindow

/**
 * @Description  选择地点后设置为水印位置
 */
internal class PoiSelectHandler(
    private val window: LocationWindow,
    private val activity: CameraActivity
) : (PoiItemV2) -> Unit {
    override fun invoke(poiItem: PoiItemV2) {
        window.dismiss()
        // Throws if the watermark view model has no current info.
        activity.watermarkViewModel.currentWatermarkInfo.value!!.customLocation = poiItem
    }
}
