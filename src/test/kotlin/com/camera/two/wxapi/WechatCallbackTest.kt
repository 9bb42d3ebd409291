package com.camera.two.wxapi

import com.answer.sdk.helper.LiveDataBus
import com.camera.two.AppTest
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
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
    fun authCallbackKeepsTheCodeAndACancelKeepsNothing() {
        assertTrue(auth(ErrCode.ERR_OK, "auth-code").isFinishing)
        assertEquals("auth-code", WXEntryActivity.wechatCode)
        assertTrue(auth(ErrCode.ERR_USER_CANCEL, "other").isFinishing)
        assertEquals("auth-code", WXEntryActivity.wechatCode)
        assertEquals("授权操作取消", getTextOfLatestToast())
    }

    @Test
    fun payCallbackPostsOnlyPayResultsOnTheBus() {
        val payResult = PayResp().apply { errCode = ErrCode.ERR_USER_CANCEL }
        assertTrue(pay(payResult).isFinishing)
        assertSame(payResult, LiveDataBus.with("wechatPayResp").value)
        assertTrue(pay(SendAuth.Resp()).isFinishing)
        assertSame(payResult, LiveDataBus.with("wechatPayResp").value)
    }
}
