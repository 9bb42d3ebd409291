/*
 * Shows WindowVipSignIn and WebDialog over an IDPhotoTipActivity host and checks their buttons. It
 * then checks VipSignInAdapter's rows in a list that is measured and laid out by hand. The web
 * dialog is also checked across a recreation of the host.
 */
package com.camera.two.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.bean.VipSingInData
import com.camera.two.ui.identification.IDPhotoTipActivity
import com.camera.two.ui.vip.VipSignInAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SignInAndWebDialogTest : AppTest() {

    /**
     * The controller is built lazily, on first use; host reads through it, so after recreate it
     * returns the new activity.
     */
    private val screen by lazy { Robolectric.buildActivity(IDPhotoTipActivity::class.java).setup() }
    private val host get() = screen.get()

    @Test
    fun signInWindowAndItsDaysShow() {
        val window = WindowVipSignIn(host)
        var signIns = 0
        // The callback counts presses, so the test can check that one tap on the sign-in button
        // fires it exactly once.
        window.vipSignInCallback = { signIns++ }
        window.showPopupWindow()
        idle()
        windowView<View>(R.id.vipSignInBt).performClick()
        assertEquals(1, signIns)
        windowView<View>(R.id.close).performClick()
        idle()
        assertFalse(window.isShowing)

        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        // The adapter starts with one day, and refreshData replaces that list with two days; the
        // assertion below expects exactly two rows, so nothing is appended.
        list.adapter = VipSignInAdapter(host, listOf(VipSingInData("第1天", 1))).apply {
            refreshData(listOf(VipSingInData("第1天", 1), VipSingInData("第2天", 2)))
        }
        // A width of exactly 720 and an UNSPECIFIED height of 0 let the list grow tall enough for
        // every row, and layout then binds them without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 720, list.measuredHeight)
        // Each row's time text and amount text are joined, so a day label followed by its amount,
        // such as day 2 with 2, reads as a single string.
        assertEquals(listOf("第1天1", "第2天2"), (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.time)!!.text.toString() + it.findViewById<TextView>(R.id.getAmount)!!.text })
    }

    @Test
    fun webDialogLoadsItsUrlAndBackCloses() {
        val dialog = WebDialog("https://camera.example/agreement/member.html")
        dialog.show(host.supportFragmentManager, WebDialog.TAG)
        idle()
        assertEquals("https://camera.example/agreement/member.html", shadowOf(dialog.binding.webContent).lastLoadedUrl)
        // A rotation recreates the dialog, which loads its url again
        screen.recreate()
        idle()
        // After recreation the fragment manager restores the dialog under the same tag as a new
        // instance, so it is looked up again.
        val recreated = host.supportFragmentManager.findFragmentByTag(WebDialog.TAG) as WebDialog
        assertEquals("https://camera.example/agreement/member.html", shadowOf(recreated.binding.webContent).lastLoadedUrl)
        recreated.binding.back.performClick()
        idle()
        // Tapping back removes the dialog from its fragment manager, so it is no longer added.
        assertFalse(recreated.isAdded)
    }
}
