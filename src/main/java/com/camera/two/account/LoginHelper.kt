package com.camera.two.account

import android.app.Activity
import com.answer.sdk.helper.WechatHelper
import com.answer.sdk.utils.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Sign-in through WeChat; the auth code comes back to WXEntryActivity.wechatCode.
 */
class LoginHelper(private val activity: Activity) {

    fun loginByDefaultWechat() {
        val api = WechatHelper.wechatApi
        if (!api.isWXAppInstalled) {
            ToastUtils.makeTextShort("您还未安装微信客户端")
            return
        }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = activity.packageName
        }
        api.sendReq(req)
    }
}
