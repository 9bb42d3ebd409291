/*
 * Installs the chosen watermark's view on the camera helper, wired to open editing when clicked,
 * or clears it when the choice is null, then syncs the watermark window.
 */
package com.camera.two.ui.camera

import com.answer.camera.watermarks.WatermarkInfo

internal fun applyWatermarkInfo(activity: CameraActivity, watermarkInfo: WatermarkInfo?) {
    if (watermarkInfo == null) {
        activity.cameraHelper.setCustomWatermarkView(null)
    } else {
        val cameraHelper = activity.cameraHelper
        // custom watermark view from tag
        val customWatermarkView = activity.watermarkHelper.getWatermarkView(watermarkInfo.tag)
        // A tag with no matching view gives null here, so the helper is then cleared just as for a
        // null selection.
        customWatermarkView?.apply {
            setClickCallback {
                activity.optionEditWatermark(watermarkInfo)
            }
            refreshInfo()
        }
        cameraHelper.setCustomWatermarkView(customWatermarkView)
    }
    activity.watermarkWindow?.refreshCurrentWatermarkInfo(watermarkInfo)
}
