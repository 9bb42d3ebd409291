/*
 * Pushes the allowZoom flag onto the activity's camera helper when invoked.
 */
package com.camera.two.ui.camera

class AllowZoomUpdate(private val activity: CameraActivity, private val allowZoom: Boolean) {

    suspend operator fun invoke() {
        activity.cameraHelper.allowZoom = allowZoom
    }
}
