/*
 * When the location window closes, refreshes the custom watermark view, if there is one, so it
 * shows the newly chosen place.
 */
package com.camera.two.ui.camera

import razerdp.basepopup.BasePopupWindow

/**
 * @Description  位置窗口关闭后刷新水印信息
 */
class ShowLocationDismissListener(private val activity: CameraActivity) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        activity.cameraHelper.customWatermarkView?.refreshInfo()
    }
}
