/*
 * Covers what follows a finished recording. videoResult builds CameraView's VideoResult for a file
 * by reflection, and the tests either hand it to VideoResultHandler or start CameraResultActivity
 * directly with the same extras. One test plays the file, shares it and saves it to the gallery.
 * The other uses a member-only watermark, so saving opens the VIP page and reset deletes the file.
 */
package com.camera.two.ui.camera

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.answer.camera.watermarks.General1
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.FileConfig
import com.camera.two.saveScreen
import com.camera.two.ui.vip.VipComboActivity
import com.otaliastudios.cameraview.VideoResult
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What CameraView hands over when a recording of [file] ends (its constructor is not public). */
internal fun videoResult(file: File): VideoResult {
    // The Stub's no-argument constructor is made accessible, and only its file is filled in.
    val stub = VideoResult.Stub::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    stub.file = file
    // The VideoResult constructor that takes a Stub then builds the result from it.
    return VideoResult::class.java.getDeclaredConstructor(stub.javaClass).apply { isAccessible = true }.newInstance(stub)
}

class VideoResultTest : AppTest() {

    /** recorded.mp4: one second of a 64x64 H.264 track (a single frame). */
    private fun recorded() = File(FileConfig.videosDir, "recorded.mp4")
        .apply { writeBytes(VideoResultTest::class.java.getResourceAsStream("recorded.mp4")!!.readBytes()) }

    private fun galleryVideos() = app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    @Test
    fun recordedVideoPlaysThenIsSharedAndSaved() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val file = recorded()
        VideoResultHandler(camera)(videoResult(file))
        val screen = next(CameraResultActivity::class.java, camera)
        val player = screen.findViewById<PlayerView>(R.id.video)!!.player!!
        // The player prepares after the screen starts; STATE_READY means the file's duration is
        // known.
        idleUntil { player.playbackState == Player.STATE_READY }
        assertEquals(Uri.fromFile(file), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(1000L, player.duration)
        saveScreen(screen, "video_playing")
        // Playback was running, so the play/pause control pauses it.
        screen.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause)!!.performClick()
        assertFalse(player.playWhenReady)

        screen.findViewById<View>(R.id.share)!!.performClick()
        // Sharing goes through a chooser that wraps the real intent in EXTRA_INTENT; its
        // EXTRA_STREAM URI must read back the recorded bytes.
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(file.readBytes(), app.contentResolver.openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes())
        screen.findViewById<View>(R.id.save)!!.performClick()
        assertEquals(1, galleryVideos())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun memberOnlyWatermarkSendsNonMemberToVipAndResetDropsTheVideo() {
        val file = recorded()
        val intent = Intent(app, CameraResultActivity::class.java)
            .putExtra("filePath", file.path).putExtra("watermarkTag", General1.watermarkInfo.tag)
        val screen = Robolectric.buildActivity(CameraResultActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.save)!!.performClick()
        assertEquals(VipComboActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(0, galleryVideos())
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.reset)!!.performClick()
        assertFalse(file.exists())
        assertTrue(screen.isFinishing)
    }
}
