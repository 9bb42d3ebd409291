/*
 * Starts WeChat sign-in and finishes it once the activity is back in front. loginByDefaultWechat
 * only sends the authorization request. onResume exchanges any waiting code through the activity's
 * LoginViewModel, storing the account or showing the error.
 */
package com.camera.two.account

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.answer.sdk.helper.OptionError
import com.answer.sdk.helper.OptionSuccess
import com.answer.sdk.helper.WechatHelper
import com.answer.sdk.utils.ToastUtils
import com.camera.two.config.Preferences
import com.camera.two.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Sign-in through WeChat; the auth code comes back to WXEntryActivity.wechatCode and is taken up
 * here when the activity is back in front.
 */
class LoginHelper(private val activity: Activity) : DefaultLifecycleObserver {

    /**
     * The cast throws ClassCastException unless activity is a ComponentActivity. Registering here
     * means onResume runs on every resume for as long as the activity lives.
     */
    init {
        (activity as ComponentActivity).lifecycle.addObserver(this)
    }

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

    override fun onResume(owner: LifecycleOwner) {
        val code = WXEntryActivity.wechatCode ?: return
        // Cleared before the request is sent, so a later resume does not send the same code a
        // second time.
        WXEntryActivity.wechatCode = null
        ViewModelProvider(activity as ComponentActivity)[LoginViewModel::class.java].loginByWechatCode(code) { result ->
            when (result) {
                is OptionSuccess -> Preferences.account = result.data
                is OptionError -> ToastUtils.makeTextShort("登录失败：${result.message}")
            }
        }
    }
}
