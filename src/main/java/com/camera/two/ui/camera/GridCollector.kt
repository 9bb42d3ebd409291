/*
 * Collects each Grid setting emitted by a flow and applies it to the activity's camera helper,
 * switching to the main dispatcher before each call.
 */
package com.camera.two.ui.camera

import com.otaliastudios.cameraview.controls.Grid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GridCollector(private val activity: CameraActivity) : FlowCollector<Grid> {
    override suspend fun emit(value: Grid) {
        withContext(Dispatchers.Main) {
            activity.cameraHelper.setGrid(value)
        }
    }
}
