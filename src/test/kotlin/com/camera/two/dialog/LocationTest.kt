/*
 * Drives the camera screen's location popup with both location permissions granted and a last
 * known GPS position. The places come from the geocoder, which is reset around every test. One
 * test searches, switches the address format and picks a place, then finds that place as a line of
 * the watermark text. Another makes the geocoder report an error. A third checks
 * LocationTipAdapter's rows on a bare activity.
 */
package com.camera.two.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.help.Tip
import com.answer.camera.location.LocationHelper
import com.answer.camera.location.place
import com.answer.camera.location.resetLocation
import com.camera.two.AppTest
import com.camera.two.databinding.ItemLocationTipBinding
import com.camera.two.databinding.WindowLocationBinding
import com.camera.two.saveScreen
import com.camera.two.ui.camera.CameraActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LocationTest : AppTest() {
    @Before @After
    fun reset() = resetLocation(place("故宫"), place("天安门"), place("景山公园"))

    /** The camera screen with location granted and a device position; its location button pressed. */
    private fun pressLocation(): CameraActivity {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Robolectric's LocationManager shadow hands this fix back as the last known GPS location
        // when the screen asks for one.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, Location("gps").apply { latitude = 39.9042; longitude = 116.4074; time = 1 })
        return Robolectric.buildActivity(CameraActivity::class.java).setup().get().apply {
            binding.location.performClick()
            idle()
        }
    }

    @Test
    fun pickedPlaceGoesOnTheWatermarkInTheChosenFormat() {
        val camera = pressLocation()
        assertEquals("正在定位中", ShadowToast.getTextOfLatestToast())
        val popup = shadowOf(app).latestPopupWindow
        val window = WindowLocationBinding.bind(popup.contentView)
        val places = window.addressList
        assertEquals(3, places.adapter!!.itemCount)
        // The answer is set before the search text changes, so the search yields one place and the
        // list shrinks from three rows to one.
        shadowOf(LocationHelper.geocoder).setFromLocation(listOf(place("景山公园")))
        window.search.setText("景山")
        idle()
        assertEquals(1, places.adapter!!.itemCount)
        // Tapping the location container opens the list of address formats, and the row at
        // position 3 is the format that shows only the place name, as the next assertion checks.
        window.locationContainer.performClick()
        idle()
        window.addressFormatList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("故宫", window.locationText.text.toString())
        // Cancelling the format list returns to the places, whose single row is then picked.
        window.cancelLocationFormat.performClick()
        idle()
        places.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A full second of main-looper time lets delayed work run; only after it is the popup
        // expected to be closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(popup.isShowing)
        // The second child of the watermark view holds its text rows, and the picked place must
        // appear there as a whole line ending in a newline.
        val rows = camera.cameraHelper.customWatermarkView!!.getChildAt(1) as TextView
        assertTrue(rows.text.toString(), rows.text.contains("地点：景山公园\n"))
        saveScreen(camera, "location_picked")
    }

    @Test
    fun searchErrorReachesTheToast() {
        // The error is set before the button is pressed, so the first lookup fails; the toast
        // shows the geocoder's message unchanged and the popup stays open.
        shadowOf(LocationHelper.geocoder).setErrorMessage("地理编码服务不可用")
        pressLocation()
        assertEquals("地理编码服务不可用", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun tipAdapterShowsItsTips() {
        // A plain Activity hosts the list, so only LocationTipAdapter's binding and clicks are
        // under test.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tips = listOf("故宫博物院", "故宫东门").map { Tip().apply { name = it } }
        var picked: Tip? = null
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // tipCallback records whichever tip a tapped row hands back.
            adapter = LocationTipAdapter(activity).apply { refreshData(tips); tipCallback = { picked = it } }
        }
        activity.setContentView(list)
        idle()
        val rows = (0..1).map { ItemLocationTipBinding.bind(list.getChildAt(it)) }
        assertEquals(tips.map { it.name }, rows.map { it.tip.text.toString() })
        // The first row's divider is VISIBLE and the last row's is INVISIBLE rather than GONE.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows.map { it.dividingLine.visibility })
        rows[1].root.performClick()
        // assertSame requires the very Tip instance from the list, not an equal copy.
        assertSame(tips[1], picked)
        saveScreen(activity, "location_tips")
    }
}
