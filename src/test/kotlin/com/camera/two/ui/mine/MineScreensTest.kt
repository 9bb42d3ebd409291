/*
 * Exercises the screens opened from the camera screen's drawer: about and contact, account
 * management, feedback and the privacy centre. It also covers the member agreement link on the VIP
 * page. Screens are reached through fromDrawer, which clicks the drawer button once per test
 * through the lazy drawer property and then clicks the requested item. Web pages are checked
 * through the URL that Robolectric's shadow of their WebView last loaded.
 */
package com.camera.two.ui.mine

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.answer.camera.model.Account
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.AppConfig
import com.camera.two.config.Preferences
import com.camera.two.saveScreen
import com.camera.two.ui.camera.CameraActivity
import com.camera.two.ui.vip.VipComboActivity
import com.camera.two.ui.web.WebActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MineScreensTest : AppTest() {

    /**
     * Lazy, so the camera activity is built and its drawer button clicked only on first use in a
     * test. JUnit makes a new instance for each test, so each test starts fresh.
     */
    private val drawer by lazy {
        Robolectric.buildActivity(CameraActivity::class.java).setup().get().findViewById<View>(R.id.btnToMine)!!.performClick()
    }

    /** Taps the item [item] of the camera screen's drawer and starts the screen it routes to. */
    private fun <T : Activity> fromDrawer(item: Int, type: Class<T>): T {
        // Only reads the lazy value, so its initializer runs here the first time; the value itself
        // is not used.
        drawer
        windowView<View>(item).performClick()
        return next(type)
    }

    private fun loaded(web: WebActivity) = shadowOf(web.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl

    @Test
    fun aboutAndContactShowTheirParts() {
        val about = fromDrawer(R.id.about_us, AboutUsActivity::class.java)
        assertTrue(about.findViewById<View>(R.id.user_pact)!!.isShown)
        assertFalse(about.findViewById<View>(R.id.contact_us_email)!!.isShown)
        // Both drawer items open AboutUsActivity, and the item tapped decides which parts show, so
        // the two pairs of checks mirror each other.
        val contact = fromDrawer(R.id.contact_us, AboutUsActivity::class.java)
        assertTrue(contact.findViewById<View>(R.id.contact_us_email)!!.isShown)
        assertFalse(contact.findViewById<View>(R.id.user_pact)!!.isShown)
        saveScreen(contact, "contact_us")
    }

    @Test
    fun accountShowsTheUserAndLogoutClearsIt() {
        Preferences.account = Account("u1", "Tom")
        val screen = fromDrawer(R.id.accountMange, AccountManageActivity::class.java)
        // The name and id must appear on two lines with a full-width colon after ID, exactly as
        // the expected string spells it.
        assertEquals("Tom\nID：u1", screen.findViewById<TextView>(R.id.nickName)!!.text.toString())
        saveScreen(screen, "account_manage")
        screen.findViewById<View>(R.id.logout)!!.performClick()
        // Logout must do both: clear the stored account and close the screen.
        assertNull(Preferences.account)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun feedbackRefusesEmptyTextAndSendsTheRest() {
        val screen = fromDrawer(R.id.suggestion_feedback, FeedbackActivity::class.java)
        // An empty submission only toasts and keeps the screen open.
        screen.findViewById<View>(R.id.submit)!!.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        screen.findViewById<EditText>(R.id.content)!!.setText("很好用")
        screen.findViewById<View>(R.id.submit)!!.performClick()
        // Submission finishes the screen asynchronously, so the test idles until it does. The
        // FeedbackService shown here appends each text to feedback.txt in filesDir, which is why
        // that file is read.
        idleUntil { screen.isFinishing }
        assertTrue(File(app.filesDir, "feedback.txt").readText().contains("很好用"))
    }

    @Test
    fun agreementsOpenInTheWebPage() {
        val center = fromDrawer(R.id.user_pact, PrivacyCenterActivity::class.java)
        center.findViewById<View>(R.id.user_agreement)!!.performClick()
        // The expected URLs are the constants on PrivacyCenterActivity, so the checks follow any
        // change to those values.
        assertEquals(PrivacyCenterActivity.USER_AGREEMENT_URL, loaded(next(WebActivity::class.java)))
        center.findViewById<View>(R.id.privacy_policy)!!.performClick()
        val policy = next(WebActivity::class.java)
        assertEquals("隐私政策", policy.findViewById<TextView>(R.id.title)!!.text)
        assertEquals(PrivacyCenterActivity.PRIVACY_POLICY_URL, loaded(policy))

        // The member agreement is opened from a freshly built VipComboActivity, not from the
        // drawer, and must load AppConfig.memberServiceAgreementUrl under its own title.
        val vip = Robolectric.buildActivity(VipComboActivity::class.java).setup().get()
        vip.findViewById<View>(R.id.member_service_agreement)!!.performClick()
        val member = next(WebActivity::class.java)
        assertEquals("会员服务协议", member.findViewById<TextView>(R.id.title)!!.text)
        assertEquals(AppConfig.memberServiceAgreementUrl, loaded(member))
        saveScreen(member, "member_agreement")
    }
}
