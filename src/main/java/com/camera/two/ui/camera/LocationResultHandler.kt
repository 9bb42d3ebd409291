/*
 * Handles the result of a location lookup: on success it opens the activity's location window, and
 * on error it only writes a debug log.
 */
package com.camera.two.ui.camera

import com.amap.api.location.AMapLocation
import com.answer.sdk.helper.OptionError
import com.answer.sdk.helper.OptionResult
import com.answer.sdk.helper.OptionSuccess

/**
 * @Description  定位结果处理
 */
internal class LocationResultHandler(private val activity: CameraActivity) : (OptionResult<AMapLocation>) -> Unit {
    override fun invoke(result: OptionResult<AMapLocation>) {
        when (result) {
            is OptionSuccess -> activity.showLocationWindow(activity)
            is OptionError -> { activity.logHelper.d("获取定位失败") }
        }
    }
}
