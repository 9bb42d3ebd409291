/*
 * Checks the ID-photo screens that come after capture: the tip screen opened from the camera
 * screen's ID-photo icon, and the preview screen that edits a cached 300×400 picture. Each preview
 * test goes through preview(), which caches the bitmap under "photo" and builds the activity with
 * a key (or none) as uniqueKey. tap() clicks and then idles, so that posted work runs before the
 * next assertion. Whether a member account is set decides whether save writes a file or opens the
 * VIP page.
 */
package com.camera.two.ui.identification

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.answer.camera.model.Account
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.FileConfig
import com.camera.two.config.Preferences
import com.camera.two.ui.camera.CameraActivity
import com.camera.two.ui.vip.VipComboActivity
import com.camera.two.utils.BitmapCache
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

class IDPhotoTest : AppTest() {

    /**
     * key defaults to the cached entry's name; passing null builds the page with a null uniqueKey,
     * the case previewWithoutAPictureKeyCloses uses.
     */
    private fun preview(key: String? = "photo"): IDPhotoPreviewActivity {
        BitmapCache.putBitmap("photo", Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888))
        val intent = Intent(app, IDPhotoPreviewActivity::class.java).putExtra("uniqueKey", key)
        return Robolectric.buildActivity(IDPhotoPreviewActivity::class.java, intent).setup().get()
    }

    private fun View.tap() = performClick().also { idle() }

    @Test
    fun tipBannerScrollsAndItsButtonOpensTheCamera() {
        Robolectric.buildActivity(CameraActivity::class.java).setup().get().findViewById<View>(R.id.IDPhoto_icon)!!.tap()
        val tip = next(IDPhotoTipActivity::class.java)
        val pager = tip.findViewById<ViewPager2>(R.id.viewPager)!!
        // The banner opens at item 4000, and 3 seconds of main-looper time must advance it by
        // exactly one page. An auto-scroll period over 3 s, or 1.5 s or shorter, gives 4000 or
        // 4002 and fails.
        assertEquals(4000, pager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(4001, pager.currentItem)
        tip.findViewById<View>(R.id.to_id_photo)!!.tap()
        assertEquals(IDPhotoActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun previewAppliesFilterAndClothingAndSendsNonMembersToVip() {
        val page = preview()
        val editor = page.findViewById<PhotoEditorView>(R.id.photoEditorView)!!
        assertSame(BitmapCache.getBitmap("photo"), (editor.source.drawable as BitmapDrawable).bitmap)

        page.findViewById<View>(R.id.filter)!!.tap()
        // Adapter position 2 of the filters list must be the black-and-white effect, as the check
        // on mCurrentEffect below requires.
        windowView<RecyclerView>(R.id.filters).findViewHolderForAdapterPosition(2)!!.itemView.tap()
        // PhotoEditor draws filters with GL only: its filter view is shown with the picked effect.
        val glView = windowViews().first { it.javaClass.simpleName == "ImageFilterView" }
        assertEquals(View.VISIBLE, glView.visibility)
        // The effect is read by reflection from the library view's private mCurrentEffect, so
        // renaming that field fails here with NoSuchFieldException at run time.
        assertEquals(PhotoFilter.BLACK_WHITE, glView.javaClass.getDeclaredField("mCurrentEffect").apply { isAccessible = true }.get(glView))

        // Counting children before and after shows that one clothing tag adds exactly one layer,
        // appended at index layers, and that it holds an ImageView showing a bitmap.
        val layers = editor.childCount
        page.findViewById<View>(R.id.clothing)!!.tap()
        windowView<View>(R.id.tags_container_1).tap()
        assertEquals(layers + 1, editor.childCount)
        assertTrue(editor.getChildAt(layers).allViews.any { (it as? ImageView)?.drawable is BitmapDrawable })

        page.findViewById<View>(R.id.save)!!.tap()
        // No member account is set in this test, so save starts VipComboActivity instead of
        // writing a file; membersSaveA300By400Picture covers the other branch.
        assertEquals(VipComboActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun membersSaveA300By400Picture() {
        // A VIP account plus storage permission is what lets save write into
        // FileConfig.picturesDir and show the success toast waited on below.
        Preferences.account = Account("member", isVip = true)
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        preview().findViewById<View>(R.id.save)!!.tap()
        idleUntil { getTextOfLatestToast() == "保存成功" }
        // single() also checks that exactly one file was written, and the decoded 300×400 size
        // matches the cached bitmap, so the save keeps the source size.
        val bytes = FileConfig.picturesDir.listFiles()!!.single().readBytes()
        val saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(300 to 400, saved.width to saved.height)
    }

    @Test
    fun previewWithoutAPictureKeyCloses() {
        // With no key, the page finishes during setup and shows the load-failure toast.
        assertTrue(preview(key = null).isFinishing)
        assertEquals("获取图片失败", getTextOfLatestToast())
    }
}
