/*
 * Runs after the permission request for a photo: with every permission granted it takes a picture,
 * otherwise it logs the permanently denied permissions. The capture can be gated behind a
 * confirmation window when the camera helper asks for it, and in AUTO flash mode the torch is
 * switched on before capturing.
 */
package com.camera.two.ui.camera

import androidx.lifecycle.lifecycleScope
import com.camera.two.dialog.ConfirmPhotographWindow
import com.otaliastudios.cameraview.controls.Flash
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PhotoPermissionResultHandler(private val activity: CameraActivity) :
    (Boolean, List<String>, List<String>) -> Unit {
    override fun invoke(
        all: Boolean,
        granted: List<String>,
        deniedForever: List<String>
    ) {
        if (all) {
            // This flag alone decides whether the user must confirm in a window before the capture
            // runs.
            if (activity.cameraHelper.confirmPhotograph) {
                ConfirmPhotographWindow(activity.context).show {
                    // In AUTO flash mode the torch is set, then the capture follows 500 ms later
                    // without blocking the main thread.
                    if (activity.cameraViewModel.flashStatus.value == Flash.AUTO) {
                        activity.cameraHelper.flash = Flash.TORCH
                        activity.lifecycleScope.launch {
                            delay(500)
                            activity.pictureTaken()
                        }
                    } else {
                        activity.pictureTaken()
                    }
                }
            } else {
                // Same torch-then-delay path as inside the window callback, taken directly when no
                // confirmation is required.
                if (activity.cameraViewModel.flashStatus.value == Flash.AUTO) {
                    activity.cameraHelper.flash = Flash.TORCH
                    activity.lifecycleScope.launch {
                        delay(500)
                        activity.pictureTaken()
                    }
                } else {
                    activity.pictureTaken()
                }
            }
        } else {
            activity.logHelper.d(activity.permissionHelper.getPermissionString(deniedForever) + "权限未获取")
        }
    }
}
