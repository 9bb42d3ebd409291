/*
 * Checks the two WeChat SDK callback activities, both of which finish as soon as they get a
 * response. WXEntryActivity takes a sign-in response, but the sign-in runs only when the camera
 * screen resumes, which is why each auth call sits between camera.pause() and camera.resume().
 * WXPayEntryActivity posts pay responses on the LiveDataBus key wechatPayResp and ignores other
 * response types.
 */
package com.camera.two.wxapi

import android.view.View
import android.widget.TextView
import com.answer.sdk.helper.LiveDataBus
import com.camera.two.AppTest
import com.camera.two.R
import com.camera.two.config.Preferences
import com.camera.two.ui.camera.CameraActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast

class WechatCallbackTest : AppTest() {

    private fun auth(errCode: Int, code: String) = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        .apply { onResp(SendAuth.Resp().also { it.errCode = errCode; it.code = code }) }

    private fun pay(resp: BaseResp) = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        .apply { onResp(resp); idle() }

    @Test
    fun authCodeSignsInWhenTheCameraResumesAndACancelSignsInNobody() {
        val camera = Robolectric.buildActivity(CameraActivity::class.java).setup()
        camera.pause()
        // A cancelled auth only toasts; resuming the camera afterwards must leave no account
        // stored.
        assertTrue(auth(ErrCode.ERR_USER_CANCEL, "other").isFinishing)
        assertEquals("授权操作取消", getTextOfLatestToast())
        camera.resume()
        idle()
        assertNull(Preferences.account)

        camera.pause()
        assertTrue(auth(ErrCode.ERR_OK, "auth-code").isFinishing)
        camera.resume()
        idleUntil("the sign-in") { Preferences.account != null }
        // wechatCode is null again after the sign-in. The AccountService shown here gives each
        // code its own account, never a member, with a generated nickname.
        assertNull(WXEntryActivity.wechatCode)
        assertFalse(Preferences.account!!.isVip)
        camera.get().findViewById<View>(R.id.btnToMine)!!.performClick()
        idle()
        assertEquals(Preferences.account!!.nickName, windowView<TextView>(R.id.nickName).text)

        camera.pause()
        // A blank code makes AccountService fail with 授权码无效, and after resume the camera screen
        // shows it after the 登录失败 prefix.
        auth(ErrCode.ERR_OK, "")
        camera.resume()
        idleUntil("the failure toast") { getTextOfLatestToast() == "登录失败：授权码无效" }
    }

    @Test
    fun payCallbackPostsOnlyPayResultsOnTheBus() {
        val payResult = PayResp().apply { errCode = ErrCode.ERR_USER_CANCEL }
        assertTrue(pay(payResult).isFinishing)
        assertSame(payResult, LiveDataBus.with("wechatPayResp").value)
        // A SendAuth response on the pay activity still finishes it but leaves the bus holding the
        // earlier PayResp.
        assertTrue(pay(SendAuth.Resp()).isFinishing)
        assertSame(payResult, LiveDataBus.with("wechatPayResp").value)
    }
}
