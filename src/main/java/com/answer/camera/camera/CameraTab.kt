/*
 * The two tabs of the camera screen: picture and video.
 */
package com.answer.camera.camera

enum class CameraTab {
    PICTURE,
    VIDEO
}
