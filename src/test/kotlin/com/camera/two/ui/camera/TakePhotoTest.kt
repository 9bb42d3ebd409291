/*
 * Drives the camera screen's shutter under CameraTest and checks what a shot saves: the watermark
 * drawn over the frame, the login gate and the limit of free saves, the delay countdown, and the
 * dialogs after a denied permission. Toasts signal most steps, so shoot clears the toast record
 * before tapping and then waits for the named message.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.answer.camera.config.CameraPreferences
import com.answer.camera.model.Account
import com.camera.two.R
import com.camera.two.camera.CameraTest
import com.camera.two.config.Preferences
import com.camera.two.saveScreen
import com.camera.two.ui.vip.VipComboActivity
import com.otaliastudios.cameraview.controls.Flash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

class TakePhotoTest : CameraTest() {

    private fun shoot(activity: CameraActivity, toast: String) {
        // Clearing first keeps a toast from an earlier shot from ending the wait.
        ShadowToast.reset()
        activity.binding.record.performClick()
        idleUntil(toast) { ShadowToast.showedToast(toast) }
    }

    @Test
    fun recordSavesTheFrameWithTheWatermarkOverItToTheGallery() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Preferences.account = Account("1")
        CameraPreferences.flash = Flash.AUTO
        val activity = cameraScreen()
        activity.binding.record.performClick()
        // On auto flash the shutter waits half a second for the torch, without holding the screen
        assertEquals(0, sounds)
        // Moves the main looper's clock 500 ms ahead so the delayed shutter runs.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        idleUntil("the save") { ShadowToast.showedToast("保存成功") }
        saveScreen(activity, "photo_taken")
        val photo = decode(photos().single { it.name.endsWith("_with_watermark.jpg") })
        assertEquals(listOf(480, 640), listOf(photo.width, photo.height))
        // Point (240, 100) lies high in the 480x640 frame, away from the watermark, and keeps the
        // frame's green.
        assertTrue(near(green, photo.getPixel(240, 100)))
        // The watermark's box and its white text over the bottom of the frame
        val bottom = IntArray(480 * 120).also { photo.getPixels(it, 0, 480, 0, 520, 480, 120) }
        // More than half of them, over 28,800, must differ from green, so the box covers most of
        // the strip.
        assertTrue(bottom.count { !near(green, it) } > bottom.size / 2)
        // White text shows as pixels with both red and blue above 200.
        assertTrue(bottom.any { Color.red(it) > 200 && Color.blue(it) > 200 })
        assertEquals(1, galleryImages())
        assertEquals(1, sounds)
    }

    @Test
    fun saveGatesAskForLoginThenAllowTwoFreeSavesADayThenOpenTheVipPage() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = cameraScreen()
        // Without an account, the save goes to login first, and the login attempt ends in this
        // toast.
        shoot(activity, "您还未安装微信客户端")
        Preferences.account = Account("1")
        repeat(2) { shoot(activity, "保存成功") }
        ShadowToast.reset()
        // A third save on the same day opens the VIP page, and no save toast appears.
        activity.binding.record.performClick()
        idleUntil("the VIP page") { shadowOf(activity).nextStartedActivity?.component?.className == VipComboActivity::class.java.name }
        assertFalse(ShadowToast.showedToast("保存成功"))
        // Files on disk outnumber gallery entries: only the two allowed saves reached the gallery.
        assertEquals(4, photos().size)
        assertEquals(2, galleryImages())
    }

    @Test
    fun delayCountsDownOnTheRecordButtonUntilThePictureTabIsLeft() {
        grant(Manifest.permission.CAMERA)
        val activity = cameraScreen()
        val record = activity.binding.record
        val delay3 = {
            activity.binding.btTimeLapsePicture.performClick()
            idle()
            windowView<View>(R.id.delay_3).performClick()
        }
        delay3()
        saveScreen(activity, "delay_window")
        record.performClick()
        val countdown = mutableListOf(record.text.toString())
        repeat(2) {
            // Each second of looper time lowers the number on the button by one.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            countdown += record.text.toString()
        }
        assertEquals(listOf("3", "2", "1"), countdown)
        assertTrue(photos().isEmpty())
        // The third second fires the shot and clears the button's text.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        idleUntil("the photo") { photos().isNotEmpty() }
        assertEquals("", record.text.toString())

        // Back on the picture tab the button shows no delay, and the shot takes none
        delay3()
        // Leaving the picture tab and coming back clears the picked delay.
        activity.binding.video.performClick()
        activity.binding.picture.performClick()
        idle()
        assertEquals("", record.text.toString())
        record.performClick()
        idleUntil("a photo at once") { photos().size == 2 }
    }

    @Test
    fun deniedPermissionsEndInTheCallersOwnMessages() {
        // A var, since after the camera denial a new screen is needed to reach the storage
        // request.
        var activity = cameraScreen()
        for ((permission, name) in listOf(Manifest.permission.CAMERA to "相机", Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储")) {
            activity.binding.record.performClick()
            idleUntil("the request") { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.single() == permission }
            val request = shadowOf(activity).lastRequestedPermission
            // Answers the request as denied by calling the callback directly.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("为了正常使用该功能，需要您授予${name}权限，请允许后继续使用。", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            idle()
            // Denying the camera only logs; the permission is then granted and the screen rebuilt
            // so the next tap reaches the storage request.
            if (permission == Manifest.permission.CAMERA) {
                assertTrue(ShadowLog.getLogsForTag("CameraActivity").any { it.msg == "相机权限未获取" })
                grant(Manifest.permission.CAMERA)
                activity = cameraScreen()
            }
        }
        // The storage denial ends in a failure toast, and nothing reaches the gallery.
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast())
        assertEquals(0, galleryImages())
    }
}
