/*
 * Tests PictureActivity, the picture editor, on a solid 300 by 400 picture written to the cache
 * dir. The editor is opened either straight from an intent extra or through the camera screen's
 * album button. The tests cover the dialog shown without all-files access, and applying a filter,
 * a watermark and a coloured text note before saving. They also cover the login, membership and
 * reward gates on sharing, and dragging and tapping the note. The helpers write the picture, build
 * the editor around it and find list items through windowView by list id and position.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.answer.camera.model.Account
import com.answer.camera.watermarks.General2
import com.answer.camera.watermarks.WatermarkView
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.FileConfig
import com.camera.two.config.Preferences
import com.camera.two.saveScreen
import com.camera.two.ui.vip.VipComboActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

class PictureEditTest : AppTest() {

    /**
     * Each call rewrites the same cache file with a solid 300 by 400 PNG and returns a file URI
     * for it.
     */
    private fun picture(): Uri {
        val file = File(app.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Passes the picture under the extra picture_uri and runs setup, returning the controller so
     * that a test can pause and resume the editor.
     */
    private fun open() = Robolectric.buildActivity(
        PictureActivity::class.java, Intent(app, PictureActivity::class.java).putExtra("picture_uri", picture())
    ).setup()

    /**
     * The item at that position must already be bound, or the non-null assertion fails.
     */
    private fun item(listId: Int, position: Int) = windowView<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun withoutAllFilesAccessTheAlbumExplainsOnceThenPointsToSettings() {
        // An external dir exists, but the all-files access op is set to ignored, so the album
        // finds that access missing.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        // Each tap on the album button shows a new dialog, and the latest dialog is the one that
        // tap opened.
        fun ask(): AlertDialog {
            camera.findViewById<View>(R.id.album)!!.performClick()
            idle()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        val first = ask()
        assertTrue(first.findViewById<TextView>(android.R.id.message)!!.text.startsWith("需要您同意允许访问文件权限"))
        // The positive button starts the system settings screen for all-files access.
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(camera).nextStartedActivity.action)

        // A second request shows a different message, and its negative button starts nothing.
        val again = ask()
        assertTrue(again.findViewById<TextView>(android.R.id.message)!!.text.startsWith("获取存储权限失败"))
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(null, shadowOf(camera).nextStartedActivity)
    }

    @Test
    fun aPickedPictureGetsAFilterAWatermarkAndANoteAndIsSaved() {
        // With both storage permissions granted, the album starts its picker for a result instead
        // of showing a dialog.
        grant(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.album)!!.performClick()
        // The picker's result is handed back with the picture's URI, and the camera screen then
        // opens the editor.
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture()))
        idle()
        val editor = next(PictureActivity::class.java, camera)
        // Reads the size of the bitmap in the editor's image view, so the filter step can show
        // that the size stays the same.
        val shown = { (editor.findViewById<ImageView>(R.id.container)!!.drawable as BitmapDrawable).bitmap.let { it.width to it.height } }
        assertEquals(300 to 400, shown())

        editor.findViewById<View>(R.id.filter)!!.performClick()
        idle()
        // The filter at position 2 is applied, and the bitmap shown afterwards is still 300 by
        // 400.
        item(R.id.filters, 2).performClick()
        assertEquals(300 to 400, shown())

        editor.findViewById<View>(R.id.watermark)!!.performClick()
        idle()
        windowView<TabLayout>(R.id.group_tabs).getTabAt(1)!!.select()
        idle()
        item(R.id.watermark_list, 1).performClick()
        idle()
        // Exactly one WatermarkView sits under saveContainer after the choice, and it carries
        // General2's info.
        val watermark = editor.findViewById<View>(R.id.saveContainer)!!.allViews.filterIsInstance<WatermarkView>().single()
        assertEquals(General2.watermarkInfo, watermark.watermarkInfo)

        editor.findViewById<View>(R.id.textAnnotation)!!.performClick()
        idle()
        windowView<EditText>(R.id.annotationText).setText("你好")
        // Item 3 of the colour list is the colour the note is then expected to have, #FB8C00.
        item(R.id.watermarkColor, 3).findViewById<View>(R.id.colorItem)!!.performClick()
        windowView<View>(R.id.save).performClick()
        idle()
        val note = editor.findViewById<EditText>(R.id.editText)!!
        assertEquals("你好", note.text.toString())
        assertEquals(Color.parseColor("#FB8C00"), note.currentTextColor)
        saveScreen(editor, "picture_edited")

        // As a member, saving writes a PNG into the pictures dir without any gate.
        Preferences.account = Account("1", isVip = true)
        editor.findViewById<View>(R.id.save)!!.performClick()
        val saved = FileConfig.picturesDir.listFiles()!!.single { it.extension == "png" }
        val container = editor.findViewById<View>(R.id.saveContainer)!!
        // The saved image has the same pixel size as saveContainer, not the 300 by 400 of the
        // source picture.
        assertEquals(container.width to container.height, saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.let { it.width to it.height })
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // After a successful save the editor sets RESULT_OK and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertTrue(editor.isFinishing)
    }

    @Test
    fun savingNeedsALoginThenMembershipAndAMemberShares() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = open()
        val editor = screen.get()
        // Without an account, sharing is refused with the login toast.
        editor.findViewById<View>(R.id.share)!!.performClick()
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        Preferences.account = Account("1")
        editor.findViewById<View>(R.id.share)!!.performClick()
        val vip = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals(VipComboActivity::class.java.name, vip.component!!.className)
        // The canceled result arrives between pause and resume, as it would when the editor comes
        // back from the membership screen.
        screen.pause()
        shadowOf(editor).receiveResult(vip, Activity.RESULT_CANCELED, null)
        screen.resume()
        idle()
        // Coming back leaves the chosen watermark with one follower
        assertEquals(1, (ViewModelProvider(editor)[WatermarkViewModel::class.java].currentWatermarkInfo as MutableStateFlow).subscriptionCount.value)
        assertTrue(windowView<View>(R.id.to_reward).isShown)
        // The reward unlocks one share, also once its countdown has run out
        windowView<View>(R.id.to_reward).performClick()
        editor.findViewById<View>(R.id.share)!!.performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).nextStartedActivity.action)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        editor.findViewById<View>(R.id.share)!!.performClick()
        // The nullable chain turns a missing start into an unequal null rather than an exception.
        assertEquals(VipComboActivity::class.java.name, shadowOf(editor).nextStartedActivityForResult?.intent?.component?.className)

        Preferences.account = Account("1", isVip = true)
        editor.findViewById<View>(R.id.share)!!.performClick()
        val chooser = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/*", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.type)
        // Sharing as a member also sets RESULT_OK on the editor.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun theNoteIsDraggedWithinThePictureAndATapEditsIt() {
        val editor = open().get()
        editor.findViewById<View>(R.id.textAnnotation)!!.performClick()
        idle()
        windowView<View>(R.id.save).performClick()
        idle()
        val note = editor.findViewById<EditText>(R.id.editText)!!
        val time = SystemClock.uptimeMillis()
        // Each event uses the same time, with x and y both set to the given value, so a move to
        // 5000 pushes the note far past the picture's bottom right corner.
        fun touch(action: Int, at: Float) = note.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at, at, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 5000f)
        touch(MotionEvent.ACTION_UP, 5000f)
        val picture = editor.findViewById<View>(R.id.container)!!
        // The note is clamped inside the picture: x equals the picture's right minus the note's
        // width, and y equals its bottom minus the note's height.
        assertEquals((picture.right - note.width).toFloat() to (picture.bottom - note.height).toFloat(), note.x to note.y)
        // A drag does not open the note's text window.
        assertTrue(windowViews().none { it.id == R.id.annotationText && it.isShown })

        // A down and an up at one spot, with no move between them, count as a tap and reopen the
        // note's text window.
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_UP, 10f)
        idle()
        assertTrue(windowView<View>(R.id.annotationText).isShown)
    }
}
