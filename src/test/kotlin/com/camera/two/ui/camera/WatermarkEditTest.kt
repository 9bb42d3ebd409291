/*
 * Tests the watermark editor against the default template from WatermarkConfig. Edits to a row's
 * text, visibility and colour, and the anti-counterfeiting switch, must show in the editor's
 * preview and, after going back, on the camera screen. The time row is open only to members and
 * changes only on the date picker's positive button. The place row locates again. The template
 * object is shared by the process, so its parameters are snapshotted when the test instance is
 * built, and restore() puts them back after each test along with the timestamp and LocationHelper
 * state.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.answer.camera.location.LocationHelper
import com.answer.camera.model.Account
import com.answer.camera.watermarks.WatermarkView
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.Preferences
import com.camera.two.config.WatermarkConfig
import com.camera.two.saveScreen
import com.camera.two.ui.vip.VipComboActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

/** What a watermark view shows: its title and rows. */
internal fun WatermarkView.text() = allViews.filterIsInstance<TextView>().joinToString("\n") { it.text }

class WatermarkEditTest : AppTest() {
    // The templates' info is shared by the whole process: each test puts back what it changed
    private val info = WatermarkConfig.defaultWatermark
    /**
     * JUnit builds a new test instance for each test, so this snapshot is taken before every test
     * runs.
     */
    private val saved = info.parameters.map { it.value to it.visible }

    @After
    fun restore() {
        // Pairs each parameter with its snapshot by index and writes back the value and
        // visibility.
        info.parameters.zip(saved).forEach { (parameter, was) -> parameter.value = was.first; parameter.visible = was.second }
        // Zero is the unset timestamp that the date test expects after a cancel.
        info.timestamp = 0
        LocationHelper.currentAMapLocation = null
        LocationHelper.allowLocation = false
    }

    private fun open() = Robolectric.buildActivity(
        WatermarkEditActivity::class.java, Intent(app, WatermarkEditActivity::class.java).putExtra("watermarkTag", info.tag)
    ).setup().get()

    /**
     * Only rows already bound have a view holder; the defaults target a value row in the parameter
     * list, while the colour list uses colorItem.
     */
    private fun <T : View> WatermarkEditActivity.row(index: Int, id: Int = R.id.valueContainer, list: Int = R.id.parameter_list): T =
        findViewById<RecyclerView>(list)!!.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(id)!!

    /**
     * The preview must hold exactly one WatermarkView, or single throws.
     */
    private val WatermarkEditActivity.preview get() = findViewById<View>(R.id.preview)!!.allViews.filterIsInstance<WatermarkView>().single()

    @Test
    fun editsShowInThePreviewAndOnTheCameraScreen() {
        val cameraController = Robolectric.buildActivity(CameraActivity::class.java).setup()
        val edit = open()
        // Row 3's value is edited; the preview then shows it under the remark label.
        edit.row<View>(3).performClick()
        idle()
        windowView<EditText>(R.id.parameter_edit).setText("现场备注")
        windowView<View>(R.id.confirm).performClick()
        // Turning row 1 off hides the place line.
        edit.row<View>(1, R.id.visible).performClick()
        // The third swatch gives the text colour #E53935, which is checked on child 1 below.
        edit.row<View>(2, R.id.colorItem, R.id.color_list).performClick()
        edit.findViewById<View>(R.id.anti_counterfeiting)!!.performClick()
        idle()
        assertEquals("现场备注", edit.row<TextView>(3, R.id.value).text)
        fun showsTheEdits(view: WatermarkView) {
            assertTrue(view.text().contains("备注：现场备注"))
            assertFalse(view.text().contains("地点："))
            assertTrue(view.text().contains("防伪码："))
            assertEquals(Color.parseColor("#E53935"), (view.getChildAt(1) as TextView).currentTextColor)
        }
        showsTheEdits(edit.preview)
        saveScreen(edit, "watermark_edited")

        edit.findViewById<View>(R.id.back)!!.performClick()
        // The camera screen is checked after a pause and resume, by which point it must show the
        // edited template.
        val camera = cameraController.pause().resume().get()
        showsTheEdits(camera.cameraHelper.customWatermarkView!!)
        saveScreen(camera, "watermark_edited_on_camera")
    }

    @Test
    fun onlyMembersPickTheDateAndThePickerSetsItOnConfirmOnly() {
        val edit = open()
        // Without membership, the time row opens the VIP page and shows no dialog.
        edit.row<View>(0).performClick()
        assertEquals(VipComboActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        assertNull(ShadowDialog.getLatestDialog())

        Preferences.account = Account("1", isVip = true)
        edit.row<View>(0).performClick()
        fun pick(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).run {
            // DatePicker months start at zero, so month 0 shows as 01.
            window!!.decorView.allViews.filterIsInstance<DatePicker>().single().updateDate(2024, 0, 2)
            getButton(button).performClick()
            idle()
        }
        pick(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(0L, info.timestamp)

        edit.row<View>(0).performClick()
        pick(DialogInterface.BUTTON_POSITIVE)
        // The value is the picked date followed by a time.
        assertTrue(edit.row<TextView>(0, R.id.value).text.startsWith("2024-01-02 "))
        assertTrue(edit.preview.text().contains("时间：2024-01-02 "))
    }

    @Test
    fun thePlaceRowLocatesAgain() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        // A last GPS fix and a geocoder answer are set up beforehand so that locating completes
        // within the test.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location("gps").apply { latitude = 39.9; longitude = 116.4 })
        shadowOf(LocationHelper.geocoder).setFromLocation(listOf(Address(Locale.CHINA).apply { featureName = "故宫"; latitude = 39.9; longitude = 116.4 }))
        val edit = open()
        edit.row<View>(1).performClick()
        idleUntil { LocationHelper.currentAMapLocation != null }
        // The extra idle lets the row and the preview rebind after the location arrives.
        idle()
        val place = edit.row<TextView>(1, R.id.value).text.toString()
        assertTrue(place.isNotEmpty())
        assertEquals(info.location, place)
        assertTrue(edit.preview.text().contains("地点：$place"))
    }
}
