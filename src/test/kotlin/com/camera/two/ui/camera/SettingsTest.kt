/*
 * Tests the settings screens and how their choices reach the camera screen. The first test flips
 * all five switches and waits for the closed settings screen to stop collecting the view model's
 * grid flow. It then checks the camera screen's grid and sound, the stored values after a process
 * reset, and how confirm-before-save, vibration and two pictures change a shot. The second test
 * moves the resolution check mark and stores a folder picked through the document-tree picker as
 * the save path.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import com.answer.camera.camera.CameraViewModel
import com.answer.camera.model.Account
import com.camera.two.R
import com.camera.two.camera.CameraTest
import com.camera.two.config.Preferences
import com.camera.two.saveScreen
import com.otaliastudios.cameraview.controls.Grid
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SettingsTest : CameraTest() {

    // grid, sounds, vibration, confirm photograph, two pictures
    private val switches = listOf(R.id.grid, R.id.playSounds, R.id.vibration, R.id.confirm_photograph, R.id.selector_check_setting_img)

    /**
     * Polls until each switch's selected state equals the entry at the same index, so values
     * applied after setup are waited for.
     */
    private fun shown(settings: Activity, expected: List<Boolean>) =
        idleUntil("the settings shown") { switches.map { settings.findViewById<View>(it)!!.isSelected } == expected }

    @Test
    fun settingsAreKeptAndReachTheCameraScreen() {
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Preferences.account = Account("1")
        val camera = cameraScreen()
        // Reaches the private flow by its field name; renaming _currentGrid in CameraViewModel
        // breaks this lookup.
        val grid = CameraViewModel::class.java.getDeclaredField("_currentGrid").apply { isAccessible = true }.get(camera.cameraViewModel) as MutableStateFlow<*>
        val followers = grid.subscriptionCount.value
        camera.binding.setting.performClick()
        val opened = shadowOf(camera).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(SettingActivity::class.java, opened).setup()
        val settings = screen.get()
        // By default only sounds is on; each click below flips one switch, leaving grid,
        // vibration, confirm and two pictures on and sounds off.
        shown(settings, listOf(false, true, false, false, false))
        for (id in switches) settings.findViewById<View>(id)!!.performClick()
        saveScreen(settings, "settings")
        settings.onBackPressedDispatcher.onBackPressed()
        assertTrue(settings.isFinishing)
        screen.pause().stop().destroy()
        // The count returns to the baseline taken before the screen opened only once the destroyed
        // screen has ended its collection.
        idleUntil("the closed screen to stop following the settings") { grid.subscriptionCount.value == followers }
        assertEquals(Grid.DRAW_3X3, camera.binding.camera.grid)
        assertFalse(camera.cameraHelper.allowPlaySounds)
        saveScreen(camera, "camera_grid")

        // A restarted process shows what was stored
        resetProcessState()
        // Torn down right away so its own collection does not outlive the check.
        Robolectric.buildActivity(SettingActivity::class.java).setup().apply { shown(get(), listOf(true, false, true, true, true)) }.pause().stop().destroy()

        // With confirm on, the shutter opens a confirm window and nothing is saved until it is
        // accepted.
        camera.binding.record.performClick()
        idle()
        saveScreen(camera, "confirm_window")
        assertTrue(photos().isEmpty())
        windowView<View>(R.id.confirm).performClick()
        idleUntil("the save") { ShadowToast.showedToast("保存成功") }
        assertEquals(500L, shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
        // With two pictures on, one file carries the watermark and one does not.
        assertEquals(listOf("with_watermark.jpg", "without_watermark.jpg"), photos().map { it.name.substringAfter('_') })
        // Both reach the gallery and, with sounds off, no sound plays.
        assertEquals(listOf(2, 0), listOf(galleryImages(), sounds))
    }

    @Test
    fun resolutionRowsTakeTheCheckAndThePickedSavePathIsKept() {
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.resolutionSetting.performClick()
        val resolution = next(ResolutionSettingActivity::class.java)
        saveScreen(resolution, "resolution")
        val checks = with(resolution.binding) { listOf(superDefinition, common, low) }
        // Only the top row's check, superDefinition, shows by default; tapping the low row moves
        // it there.
        assertEquals(listOf(true, false, false), checks.map { it.isShown })
        resolution.binding.lowContainer.performClick()
        assertEquals(listOf(false, false, true), checks.map { it.isShown })

        settings.binding.savePath.performClick()
        val savePath = next(SavePathActivity::class.java)
        savePath.findViewById<View>(R.id.set_save_path)!!.performClick()
        val picker = shadowOf(savePath).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADCIM%2FWork")
        shadowOf(savePath).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        val again = Robolectric.buildActivity(SavePathActivity::class.java).setup().get()
        // The stored tree URI's path comes back decoded, with %3A as ':' and %2F as '/', on a
        // fresh screen, so the choice is kept.
        assertEquals("/tree/primary:DCIM/Work", again.findViewById<TextView>(R.id.save_path_text)!!.text.toString())
        saveScreen(again, "save_path")
    }
}
