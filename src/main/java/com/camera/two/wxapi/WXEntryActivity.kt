/*
 * Receives WeChat SDK callbacks for login authorization. The intent is handed to the SDK in
 * onCreate and again in onNewIntent. onResp stores the auth code in the companion on success, or
 * shows a toast for cancel, denial or other errors. Every path through onResp finishes the
 * activity, so it does not stay on screen.
 */
package com.camera.two.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.answer.sdk.helper.LogHelper
import com.answer.sdk.helper.WechatHelper
import com.answer.sdk.utils.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    companion object {
        val logHelper = LogHelper("WXEntryActivity")
        /**
         * Shared through the companion; it is set only on successful authorization and is not
         * cleared in this class.
         */
        var wechatCode: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatHelper.wechatApi.handleIntent(intent, this)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the redelivered intent before the SDK parses it.
        setIntent(intent)
        WechatHelper.wechatApi.handleIntent(intent, this)
    }
    override fun onReq(req: BaseReq) {
        logHelper.d("openid = ${req.openId}")
    }
    override fun onResp(resp: BaseResp) {
        // Responses of any other command type are ignored, and the activity simply closes.
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // The cast holds because the type check above limits this branch to auth
                    // responses.
                    val code = (resp as SendAuth.Resp).code
                    wechatCode = code
                    logHelper.d("code received")
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    ToastUtils.makeTextShort("授权操作取消")
                    finish()
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    ToastUtils.makeTextShort("微信授权失败")
                    finish()
                }
                else -> {
                    ToastUtils.makeTextShort("微信登录错误")
                    finish()
                }
            }
        } else finish()
    }
}
