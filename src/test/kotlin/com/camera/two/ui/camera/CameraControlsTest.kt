/*
 * Runs the camera screen against the test camera with the camera permission granted and works its
 * controls one after another. After each step it waits until the camera's settings or the view
 * have changed. The steps are the torch flash, a square ratio followed by a photo, a tap on the
 * watermark, a tap on the preview with the brightness slider, and the switch to the front camera.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.hardware.Camera
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.camera.two.R
import com.camera.two.camera.CameraTest
import com.camera.two.camera.ShadowCameraDevice
import com.camera.two.saveScreen
import com.otaliastudios.cameraview.controls.Facing
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

class CameraControlsTest : CameraTest() {

    /** A finger put down on [view] at x and the first y, moved through the others and lifted. */
    private fun touch(view: View, x: Float, vararg ys: Float) {
        // All events share one down time, and each comes 50 ms after the one before. The first y
        // is the down, the last is the up and any in between are moves, so two equal ys make a tap
        // at one point.
        val time = SystemClock.uptimeMillis()
        ys.forEachIndexed { i, y ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == ys.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50L, action, x, y, 0))
        }
        idle()
    }

    @Test
    fun flashRatioBrightnessAndFacingChangeTheCamera() {
        grant(Manifest.permission.CAMERA)
        val activity = cameraScreen()
        val camera = activity.binding.camera

        activity.binding.btnFlash.performClick()
        idle()
        saveScreen(activity, "flash_window")
        windowView<View>(R.id.flash_torch).performClick()
        // settings() reopens the last camera's parameters, so the wait ends only once the app has
        // put the device into torch mode.
        idleUntil("the torch") { ShadowCameraDevice.settings().flashMode == Camera.Parameters.FLASH_MODE_TORCH }

        activity.binding.btnRatio.performClick()
        idle()
        windowView<View>(R.id.aspectRatio_1_1).performClick()
        idleUntil("a square preview") { camera.width == camera.height }
        activity.binding.record.performClick()
        idleUntil("the photo") { photos().isNotEmpty() }
        // The saved photo must be square with sides of 480 pixels; any non-square size maps to -1.
        assertEquals(480, decode(photos().single()).run { if (width == height) width else -1 })

        // A tap on the watermark over the preview opens its editor
        val mark = activity.cameraHelper.customWatermarkView!!
        val at = IntArray(2).also { mark.getLocationInWindow(it) }.map { it.toFloat() }
        // The watermark's centre is taken in window coordinates, so the tap can be sent to the
        // decor view, and repeating the y makes it a tap rather than a drag.
        touch(activity.window.decorView, at[0] + mark.width / 2, at[1] + mark.height / 2, at[1] + mark.height / 2)
        assertEquals(WatermarkEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A tap on the preview focuses there and shows the slider; at its top it gives the most light
        touch(activity.window.decorView, 360f, 500f, 500f)
        val slider = activity.binding.brightness
        idleUntil("the brightness slider") { slider.isShown }
        // The finger goes down at the middle of the slider and is lifted at its top edge, y 0.
        touch(slider, slider.width / 2f, slider.height / 2f, 0f)
        idleUntil("the exposure") { ShadowCameraDevice.settings().run { exposureCompensation == maxExposureCompensation } }
        saveScreen(activity, "brightness")

        activity.binding.btnSwitch.performClick()
        // Camera id 1 is the front camera here, so the wait ends once that camera is the last
        // opened and CameraView reports it open.
        idleUntil("the front camera") { ShadowCamera.getLastOpenedCameraId() == 1 && camera.isOpened }
        assertEquals(Facing.FRONT, camera.facing)
    }
}
