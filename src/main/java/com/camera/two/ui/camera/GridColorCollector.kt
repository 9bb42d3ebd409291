/*
 * Collects integer grid colors from a flow and hands each to the camera helper's grid-color
 * setter, switching to the main dispatcher every time.
 */
package com.camera.two.ui.camera

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GridColorCollector(private val activity: CameraActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        withContext(Dispatchers.Main) {
            activity.cameraHelper.setGridColor(value)
        }
    }
}
