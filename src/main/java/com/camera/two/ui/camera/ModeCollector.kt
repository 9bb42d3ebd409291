/*
 * Collects each camera Mode emitted by a flow and applies it to the activity's camera helper,
 * switching to the main dispatcher before each call.
 */
package com.camera.two.ui.camera

import com.otaliastudios.cameraview.controls.Mode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ModeCollector(private val activity: CameraActivity) : FlowCollector<Mode> {
    override suspend fun emit(value: Mode) {
        withContext(Dispatchers.Main) {
            activity.cameraHelper.setMode(value)
        }
    }
}
