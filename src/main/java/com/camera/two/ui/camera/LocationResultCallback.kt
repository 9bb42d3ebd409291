/*
 * Permission-result callback for the location row of the watermark editor. When permission is
 * granted, it turns location on in LocationHelper and asks for a fresh fix. On success it redraws
 * the row at index and the watermark preview; on failure it only shows a toast. When permission is
 * denied, it logs the denied permissions and changes nothing.
 */
package com.camera.two.ui.camera

import com.answer.camera.location.LocationHelper
import com.answer.camera.watermarks.WatermarkInfo
import com.answer.camera.watermarks.WatermarkView
import com.answer.sdk.helper.LogHelper
import com.answer.sdk.helper.OptionSuccess
import com.answer.sdk.utils.ToastUtils

/**
 * With location granted, locates again and shows the new place in the row and the preview.
 */
internal class LocationResultCallback(
    private val activity: WatermarkEditActivity,
    private val adapter: WatermarkParameterAdapter,
    private val watermarkInfo: WatermarkInfo,
    private val index: Int,
    private val watermarkView: WatermarkView
) : (Boolean, List<String>, List<String>) -> Unit {
    override fun invoke(isGrant: Boolean, granted: List<String>, denied: List<String>) {
        if (isGrant) {
            // The flag is set before tryLocation runs.
            LocationHelper.allowLocation = true
            LocationHelper().tryLocation { result ->
                if (result !is OptionSuccess) {
                    ToastUtils.makeTextShort("定位失败")
                    return@tryLocation
                }
                adapter.notifyItemChanged(index)
                watermarkView.refreshInfo()
            }
        } else {
            // A denial only logs the names of the denied permissions.
            LogHelper("WatermarkEditActivity").d("${activity.permissionHelper.getPermissionString(denied)}权限未获取")
        }
    }
}
