/*
 * Applies each emitted sound setting to the activity's camera helper, on the main dispatcher
 * whatever thread collects the flow.
 */
package com.camera.two.ui.camera

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AllowPlaySoundsCollector(private val activity: CameraActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        withContext(Dispatchers.Main) {
            activity.cameraHelper.setAllowPlaySounds(value)
        }
    }
}
