/*
 * Picks watermarks from the camera screen's watermark window and checks how the screen uses them.
 * A watermark chosen from the second group is shown over the preview, in an overlay of the camera
 * view that draws into video snapshots but not into picture snapshots. Editing the default
 * watermark opens WatermarkEditActivity with the watermark's tag. Calling optionEditWatermark
 * directly walks through the login, membership and one-time pass paths in turn.
 */
package com.camera.two.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.answer.camera.model.Account
import com.answer.camera.watermarks.General2
import com.answer.sdk.utils.DateUtils
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.Preferences
import com.camera.two.config.WatermarkConfig
import com.camera.two.saveScreen
import com.camera.two.ui.camera.CameraActivity
import com.camera.two.ui.camera.WatermarkEditActivity
import com.camera.two.ui.camera.text
import com.camera.two.ui.vip.VipComboActivity
import com.google.android.material.tabs.TabLayout
import com.otaliastudios.cameraview.overlay.Overlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WatermarkWindowTest : AppTest() {

    /**
     * Looks up the watermark list's item at the given adapter position; it must already be bound,
     * or the non-null assertion fails.
     */
    private fun item(position: Int) = windowView<RecyclerView>(R.id.watermark_list).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Formats to the minute, so the time on the watermark can be compared with the clock.
     */
    private fun now() = DateUtils.formatDate("yyyy-MM-dd HH:mm", System.currentTimeMillis())

    @Test
    fun aChosenWatermarkShowsOverThePreviewAndTheFreeOneOpensTheEditor() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.watermark)!!.performClick()
        idle()
        val tabs = windowView<TabLayout>(R.id.group_tabs)
        assertEquals(WatermarkConfig.watermarkGroups.size, tabs.tabCount)
        // Tab 1 and then item 1 pick General2, as the watermarkInfo assertion below confirms.
        tabs.getTabAt(1)!!.select()
        idle()
        // The minute is read both before and after the choice, so the check still passes if a
        // minute boundary falls between the two reads.
        val before = now()
        item(1).performClick()
        idle()
        // The window is dismissed so that the preview and its watermark are checked on their own.
        camera.watermarkWindow!!.dismiss()
        idle()
        val shown = camera.cameraHelper.customWatermarkView!!
        assertTrue(shown.isShown)
        assertEquals(General2.watermarkInfo, shown.watermarkInfo)
        assertTrue(shown.text().let { it.contains("时间：$before") || it.contains("时间：${now()}") })
        saveScreen(camera, "watermark_chosen")
        // An overlay of the camera view, drawn into recorded videos and left out of picture snapshots
        val overlay = shown.parent as Overlay
        assertSame(camera.binding.camera, (overlay as View).parent)
        // Draws the overlay for one target into a fresh bitmap and counts the pixels that are not
        // 0, the fully transparent value every new pixel starts at.
        fun pixelsDrawnOn(target: Overlay.Target) = Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888)
            .also { overlay.drawOn(target, Canvas(it)) }.run { IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) } }.count { it != 0 }
        assertTrue(pixelsDrawnOn(Overlay.Target.VIDEO_SNAPSHOT) > 0)
        // A count of zero for picture snapshots shows that nothing of the watermark is drawn into
        // them.
        assertEquals(0, pixelsDrawnOn(Overlay.Target.PICTURE_SNAPSHOT))

        camera.findViewById<View>(R.id.watermark)!!.performClick()
        idle()
        windowView<TabLayout>(R.id.group_tabs).getTabAt(0)!!.select()
        idle()
        // Selecting item 0 of tab 0, the default watermark, comes before tapping that item's edit
        // control.
        item(0).performClick()
        idle()
        item(0).findViewById<View>(R.id.edit)!!.performClick()
        val edit = next(WatermarkEditActivity::class.java, camera)
        assertEquals(WatermarkConfig.defaultWatermark.tag, edit.intent.getStringExtra("watermarkTag"))
    }

    @Test
    fun memberOnlyWatermarksAskForLoginThenMembershipAndAPassOpensOneEdit() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // With no account, editing a member watermark is refused with the login toast, and nothing
        // is started.
        camera.optionEditWatermark(General2.watermarkInfo)
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(camera).nextStartedActivity)

        Preferences.account = Account("1")
        camera.optionEditWatermark(General2.watermarkInfo)
        // Logged in without membership, the editor is withheld and the membership screen is
        // started for a result.
        assertEquals(VipComboActivity::class.java.name, shadowOf(camera).nextStartedActivityForResult.intent.component!!.className)

        // isObtain lets exactly one edit through; the following call starts the membership screen
        // again, so the pass is used up by one edit.
        camera.isObtain = true
        camera.optionEditWatermark(General2.watermarkInfo)
        assertEquals("general2", next(WatermarkEditActivity::class.java, camera).intent.getStringExtra("watermarkTag"))
        camera.optionEditWatermark(General2.watermarkInfo)
        assertEquals(VipComboActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)
    }
}
