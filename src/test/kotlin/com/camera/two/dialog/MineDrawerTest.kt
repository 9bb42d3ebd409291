/*
 * Opens the drawer with the camera screen's btnToMine button and taps each entry, checking the
 * toast it shows or the activity it starts, along with that activity's type extra. While logged
 * out, the account entry stays hidden and the name entry answers with a login toast. Once an
 * account is stored, reopening the drawer shows a masked phone number, and the account entry opens
 * its management screen.
 */
package com.camera.two.dialog

import android.view.View
import android.widget.TextView
import com.answer.camera.model.Account
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.Preferences
import com.camera.two.ui.camera.CameraActivity
import com.camera.two.ui.mine.AboutUsActivity
import com.camera.two.ui.mine.AccountManageActivity
import com.camera.two.ui.mine.FeedbackActivity
import com.camera.two.ui.mine.PrivacyCenterActivity
import com.camera.two.ui.vip.VipComboActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

class MineDrawerTest : AppTest() {

    /**
     * Each tap is followed by idle, so the toast or start it posts has happened before the check.
     */
    private fun tap(id: Int) = windowView<View>(id).performClick().also { idle() }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so each call sees only
     * starts not yet checked.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun itemsOpenTheirScreensAndLoginSaysWechatIsMissing() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        camera.findViewById<View>(R.id.btnToMine)!!.performClick()
        idle()
        // While logged out, the account management entry is present but not shown.
        assertFalse(windowView<View>(R.id.accountMange).isShown)
        tap(R.id.nickName)
        assertEquals("您还未安装微信客户端", getTextOfLatestToast())
        tap(R.id.check_version)
        assertEquals("当前版本为最新版", getTextOfLatestToast())
        // Each triple holds a drawer entry, the activity it must start, and the expected type
        // extra, which is null where none is sent.
        for ((id, screen, type) in listOf(
            Triple(R.id.suggestion_feedback, FeedbackActivity::class, null),
            Triple(R.id.about_us, AboutUsActivity::class, "aboutUs"),
            Triple(R.id.contact_us, AboutUsActivity::class, "contactUs"),
            Triple(R.id.user_pact, PrivacyCenterActivity::class, null),
        )) {
            tap(id)
            val intent = started()
            assertEquals(screen.java.name to type, intent.component!!.className to intent.getStringExtra("type"))
        }
        // The membership entry's start is read from the camera activity's shadow, not from the
        // application's.
        tap(R.id.vip_start)
        assertEquals(VipComboActivity::class.java.name, shadowOf(camera).nextStartedActivity.component!!.className)

        Preferences.account = Account("u1", phoneNumber = "13812345678")
        camera.findViewById<View>(R.id.btnToMine)!!.performClick()
        // The middle four digits are replaced with asterisks: 13812345678 is shown as 138****5678.
        assertEquals("138****5678", windowView<TextView>(R.id.nickName).text)
        tap(R.id.accountMange)
        assertEquals(AccountManageActivity::class.java.name, started().component!!.className)
    }
}
