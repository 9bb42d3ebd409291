package com.camera.two.ui.camera

import com.otaliastudios.cameraview.controls.Flash

internal class FlashSelectedHandler(private val activity: CameraActivity) : (Flash) -> Boolean {
    override fun invoke(flash: Flash): Boolean {
        // Always returns true once the flash is stored in the view model.
        activity.cameraViewModel.setFlashStatus(flash)
        return true
    }
}
