package com.camera.two.ui.camera

import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import com.answer.camera.camera.CameraAspectRatio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Sizes the preview to the ratio; a snapshot keeps the preview's aspect, so the picture has it too.
 */
internal class AspectRatioCollector(private val activity: CameraActivity) : FlowCollector<CameraAspectRatio> {

    // The layout's own size, used for the full ratio
    private val fullWidth = activity.binding.camera.layoutParams.width
    private val fullHeight = activity.binding.camera.layoutParams.height

    override suspend fun emit(value: CameraAspectRatio) {
        withContext(Dispatchers.Main) {
            val camera = activity.binding.camera
            (camera.parent as View).doOnLayout { parent ->
                camera.updateLayoutParams {
                    if (value == CameraAspectRatio.ASPECT_RATIO_FULL) {
                        width = fullWidth
                        height = fullHeight
                    } else {
                        // As wide as the parent, narrower when that would be taller than it
                        width = minOf(parent.width, parent.height * value.width / value.height)
                        height = width * value.height / value.width
                    }
                }
            }
        }
    }
}
