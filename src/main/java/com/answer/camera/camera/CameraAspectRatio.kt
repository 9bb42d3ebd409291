package com.answer.camera.camera

/**
 * Width to height of the preview and of the picture taken from it.
 */
enum class CameraAspectRatio(val width: Int, val height: Int) {
    ASPECT_RATIO_1_1(1, 1),
    ASPECT_RATIO_3_4(3, 4),
    ASPECT_RATIO_9_16(9, 16),
    // The whole space the layout gives the preview
    ASPECT_RATIO_FULL(0, 0)
}
