/*
 * Applies each emitted watermark info to the activity through applyWatermarkInfo, always running
 * that call on the main thread.
 */
package com.camera.two.ui.camera

import com.answer.camera.watermarks.WatermarkInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class WatermarkInfoCollector(private val activity: CameraActivity) : FlowCollector<WatermarkInfo> {

    override suspend fun emit(info: WatermarkInfo): Unit = withContext(Dispatchers.Main) {
        applyWatermarkInfo(activity, info)
    }
}
