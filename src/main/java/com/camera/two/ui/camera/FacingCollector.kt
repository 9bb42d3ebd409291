/*
 * Forwards each emitted camera facing to the activity's camera helper, switching to the main
 * thread before setting it.
 */
package com.camera.two.ui.camera

import com.otaliastudios.cameraview.controls.Facing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FacingCollector(private val activity: CameraActivity) : FlowCollector<Facing> {

    override suspend fun emit(facing: Facing): Unit = withContext(Dispatchers.Main) {
        activity.cameraHelper.facing = facing
    }
}
