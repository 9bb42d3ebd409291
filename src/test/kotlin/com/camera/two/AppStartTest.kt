/*
 * Checks that the launcher intent opens CameraActivity, that its topBar, picture, video and record
 * views are shown, and then saves a screenshot.
 */
package com.camera.two

import android.content.Intent
import android.view.View
import com.camera.two.ui.camera.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AppStartTest : AppTest() {

    @Test
    fun launcherShowsTheCameraScreen() {
        assertTrue(app is CameraApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(CameraActivity::class.java.name, launch.component!!.className)

        // setup drives the activity through create, start and resume and makes it visible, so
        // isShown can hold for its views.
        val activity = Robolectric.buildActivity(CameraActivity::class.java, Intent(launch)).setup().get()
        for (id in listOf(R.id.topBar, R.id.picture, R.id.video, R.id.record)) {
            assertTrue(activity.findViewById<View>(id)!!.isShown)
        }
        saveScreen(activity, "camera")
    }
}
