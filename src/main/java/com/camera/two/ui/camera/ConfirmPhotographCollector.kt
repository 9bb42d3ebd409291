/*
 * Collects boolean values from a flow and passes each to the camera helper's confirm-photograph
 * setting, always applying it on the main dispatcher.
 */
package com.camera.two.ui.camera

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ConfirmPhotographCollector(private val activity: CameraActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        withContext(Dispatchers.Main) {
            activity.cameraHelper.setConfirmPhotograph(value)
        }
    }
}
