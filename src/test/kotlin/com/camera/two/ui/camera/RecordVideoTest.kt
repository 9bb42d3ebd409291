/*
 * Checks video recording on the camera screen. After switching to the video tab, the record button
 * starts a duration counter and hides the album button. Pausing the screen must end the recording
 * and restore both. A finished recording whose file does not exist is reported by
 * VideoResultHandler as a failure.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.view.View
import com.camera.two.camera.CameraTest
import com.camera.two.config.FileConfig
import com.camera.two.saveScreen
import com.otaliastudios.cameraview.controls.Mode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.io.File

class RecordVideoTest : CameraTest() {

    @Test
    fun recordOnTheVideoTabTicksUntilTheScreenIsLeft() {
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(CameraActivity::class.java)
        val activity = cameraScreen(screen)
        activity.binding.video.performClick()
        idle()
        assertEquals(Mode.VIDEO, activity.binding.camera.mode)
        activity.binding.record.performClick()
        // CameraView records video snapshots through OpenGL, which Robolectric lacks
        val glOnly = assertThrows(IllegalStateException::class.java) { idleUntil("the recorder") { false } }
        assertEquals("Video snapshots are only supported with GL_SURFACE.", glOnly.message)
        val duration = activity.binding.recordDuration
        idleUntil("a second of recording") { duration.text == "00:01" }
        assertEquals(View.INVISIBLE, activity.binding.album.visibility)
        saveScreen(activity, "video_recording")

        screen.pause()
        // Sleeping past one second lets any pending tick come due, so a counter still running
        // after the pause would show up here.
        Thread.sleep(1100)
        idle()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(duration.visibility, activity.binding.album.visibility))
    }

    @Test
    fun aVideoResultWithoutAFileSaysRecordingFailed() {
        val activity = cameraScreen()
        // The file is never written, so the handler gets a result with nothing behind it.
        VideoResultHandler(activity)(videoResult(File(FileConfig.videosDir, "none.mp4")))
        assertEquals("录像失败", ShadowToast.getTextOfLatestToast())
    }
}
