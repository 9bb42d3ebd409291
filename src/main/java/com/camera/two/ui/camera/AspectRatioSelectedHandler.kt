/*
 * Forwards a chosen camera aspect ratio to the activity's view model and returns true to report
 * the selection as handled.
 */
package com.camera.two.ui.camera

import com.answer.camera.camera.CameraAspectRatio

internal class AspectRatioSelectedHandler(private val activity: CameraActivity) :
    (CameraAspectRatio) -> Boolean {
    override fun invoke(aspectSelected: CameraAspectRatio): Boolean {
        activity.cameraViewModel.setAspectRatio(aspectSelected)
        return true
    }
}
