/*
 * Runs the puzzle flow end to end under Robolectric. Three solid-colour PNGs are put in the media
 * store, the puzzle screen is opened from the camera screen, and two photos are picked and joined.
 * The saved picture is then read back from the gallery. The album lists images newest first by
 * DATE_ADDED, so the order of the addToGallery calls fixes each row's colour, and the order of the
 * taps fixes which colour lands on each side.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.saveScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PuzzleTest : AppTest() {

    private fun addToGallery(color: Int, dateAdded: Int) {
        val uri = app.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(Media.DISPLAY_NAME, "$dateAdded.png") })!!
        // the gallery sets DATE_ADDED on insert; an update gives the album its order
        app.contentResolver.update(uri, ContentValues().apply { put(Media.DATE_ADDED, dateAdded) }, null, null)
        app.contentResolver.openOutputStream(uri)!!.use {
            // PNG is lossless and ignores the quality argument, so every pixel of the 300x200
            // image keeps exactly the given colour.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Test
    fun pickedPhotosAreJoinedIntoOneSavedPicture() {
        grant(Manifest.permission.READ_MEDIA_IMAGES)
        listOf(Color.RED, Color.GREEN, Color.BLUE).forEachIndexed { i, color -> addToGallery(color, i + 1) }
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.puzzle)!!.performClick()
        val puzzle = next(PuzzleActivity::class.java, camera)
        val album = puzzle.findViewById<RecyclerView>(R.id.album)!!
        // The album fills after the screen starts; waiting for three bound rows makes the child
        // indexes below valid.
        idleUntil { album.childCount == 3 }
        // newest first: blue, green, red
        album.getChildAt(0).performClick()
        puzzle.findViewById<View>(R.id.choose)!!.performClick()
        // With a single photo picked, the choose button refuses and toasts that at least two are
        // needed.
        assertEquals("请至少选择2张照片", ShadowToast.getTextOfLatestToast())
        // Row 2 is red, the oldest, so the picks are blue first and then red.
        album.getChildAt(2).performClick()
        idleUntil { (0..2).all { album.getChildAt(it).findViewById<ImageView>(R.id.image)!!.drawable != null } }
        saveScreen(puzzle, "puzzle")
        puzzle.findViewById<View>(R.id.choose)!!.performClick()
        windowView<View>(R.id.two).performClick()
        windowView<View>(R.id.login_password).performClick()
        idleUntil { puzzle.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(puzzle).resultCode)
        // Hands the result back to the camera screen as the platform would once the puzzle screen
        // finishes.
        shadowOf(camera).receiveResult(puzzle.intent, Activity.RESULT_OK, null)

        val saved = app.contentResolver.query(Media.EXTERNAL_CONTENT_URI, arrayOf(Media._ID), "${Media.DISPLAY_NAME} LIKE ?", arrayOf("%_puzzle.jpg"), null)!!
            .use { it.moveToFirst(); android.content.ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }
        val joined = app.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        // With two pictures side by side across 1080 px, each half is 540 wide, so x = 270 and x =
        // 810 are the centres of the left and right halves.
        assertEquals(1080, joined.width)
        val left = joined.getPixel(270, joined.height / 2)
        val right = joined.getPixel(810, joined.height / 2)
        // Loose thresholds allow for JPEG loss; the first pick, blue, is expected on the left and
        // the second, red, on the right.
        assertTrue(Color.blue(left) > 200 && Color.red(left) < 50)
        assertTrue(Color.red(right) > 200 && Color.blue(right) < 50)
    }
}
