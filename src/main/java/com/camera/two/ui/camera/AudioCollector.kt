/*
 * Collects each Audio setting emitted by a flow and applies it to the activity's camera helper,
 * switching to the main dispatcher before each call.
 */
package com.camera.two.ui.camera

import com.otaliastudios.cameraview.controls.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AudioCollector(private val activity: CameraActivity) : FlowCollector<Audio> {
    override suspend fun emit(value: Audio) {
        withContext(Dispatchers.Main) {
            activity.cameraHelper.setAudio(value)
        }
    }
}
