/*
 * Applies each emitted flash mode on the main dispatcher. It first switches the flash button's
 * icon and then passes the mode to the camera helper.
 */
package com.camera.two.ui.camera

import com.camera.two.R
import com.otaliastudios.cameraview.controls.Flash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class FlashStatusCollector(private val activity: CameraActivity) : FlowCollector<Flash> {
    override suspend fun emit(value: Flash) {
        withContext(Dispatchers.Main) {
            activity.binding.btnFlash.setImageResource(
                when (value) {
                    // ON and TORCH share one icon, so the button cannot tell them apart.
                    Flash.ON, Flash.TORCH -> R.drawable.flash_torch
                    Flash.OFF -> R.drawable.flash_off
                    Flash.AUTO -> R.drawable.flash_auto
                }
            )
            activity.cameraHelper.setFlash(value)
        }
    }
}
