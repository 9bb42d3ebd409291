/*
 * Drives the ID-photo capture flow from the route "/idPhoto/photo" to its preview screen, with
 * camera permission granted and flash set to auto. The test waits for the camera to open and then
 * taps the shutter. It checks that the sounds count moves from 0 to 1 only once the main looper
 * advances 500 ms. The preview screen receives the picture as a BitmapCache key, and the test
 * checks that the picture's centre pixel is near green.
 */
package com.camera.two.ui.identification

import android.Manifest
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.camera.config.CameraPreferences
import com.camera.two.camera.CameraTest
import com.camera.two.saveScreen
import com.camera.two.utils.BitmapCache
import com.otaliastudios.cameraview.controls.Flash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class IDPhotoCameraTest : CameraTest() {

    @Test
    fun recordTakesThePictureAndOpensThePreviewWithIt() {
        grant(Manifest.permission.CAMERA)
        CameraPreferences.flash = Flash.AUTO
        ARouter.getInstance().build("/idPhoto/photo").navigation()
        val camera = next(IDPhotoActivity::class.java)
        idleUntil("the camera") { camera.binding.camera.isOpened }
        saveScreen(camera, "id_photo_camera")
        camera.binding.record.performClick()
        // On auto flash the shutter waits half a second for the torch, without holding the screen
        assertEquals(0, sounds)
        // Advancing by exactly the 500 ms delay is what brings the count from 0 to 1, so a longer
        // shutter delay fails the assertion below.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(1, sounds)
        idleUntil("the preview") { shadowOf(app).peekNextStartedActivity() != null }
        val preview = next(IDPhotoPreviewActivity::class.java)
        // The preview gets only a key in its uniqueKey extra, so each !! fails the test if the key
        // or the cached bitmap is missing.
        val picture = BitmapCache.getBitmap(preview.intent.getStringExtra("uniqueKey")!!)!!
        assertTrue(near(green, picture.getPixel(picture.width / 2, picture.height / 2)))
        saveScreen(preview, "id_photo_preview")
    }
}
