package com.camera.two.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.provider.MediaStore
import com.camera.two.AppTest
import com.camera.two.config.FileConfig
import com.camera.two.ui.camera.CameraActivity
import com.otaliastudios.cameraview.internal.WorkerHandler
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import kotlin.math.abs

/** Runs its tests with the camera device's stand-in: a back and a front camera that see a green frame. */
@Config(
    instrumentedPackages = ["com.otaliastudios.cameraview"],
    shadows = [ShadowCameraDevice::class, ShadowYuvImage::class, ShadowCameraPreview::class]
)
abstract class CameraTest : AppTest() {

    val green = Color.rgb(0, 160, 80)

    /** Players made, i.e. shutter sounds played. */
    var sounds = 0

    @Before
    fun installCameras() {
        // CameraView keeps its worker threads in a static cache; a thread of an earlier test's
        // sandbox can be on its way out when the next test takes it from there
        WorkerHandler.destroyAll()
        for (id in 0..1) {
            ShadowCamera.addCameraInfo(id, Camera.CameraInfo().apply { facing = id; orientation = 90 + 180 * id })
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                30, CamcorderProfile.QUALITY_LOW, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                1_000_000, 30, 640, 480, MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1))
        }
        ShadowCameraDevice.frame = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(green) }
        ShadowMediaPlayer.setCreateListener { _, _ -> sounds++ }
    }

    /** The camera screen, with its camera open when the permission is held. */
    fun cameraScreen(screen: ActivityController<CameraActivity> = Robolectric.buildActivity(CameraActivity::class.java)) =
        screen.setup().get().also {
            if (it.permissionHelper.checkPermissions(listOf(Manifest.permission.CAMERA))) idleUntil("the camera") { it.binding.camera.isOpened }
        }

    fun near(expected: Int, actual: Int) =
        abs(Color.red(expected) - Color.red(actual)) + abs(Color.green(expected) - Color.green(actual)) + abs(Color.blue(expected) - Color.blue(actual)) < 24

    fun photos(): List<File> = FileConfig.picturesDir.listFiles()!!.sorted()

    fun decode(file: File): Bitmap = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    fun galleryImages() = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }
}
