/*
 * Receives WeChat SDK pay callbacks and forwards pay responses over the LiveDataBus
 * "wechatPayResp" channel. It then closes without a transition animation.
 */
package com.camera.two.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.answer.sdk.helper.LiveDataBus
import com.answer.sdk.helper.WechatHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatHelper.wechatApi.handleIntent(this.intent, this)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WechatHelper.wechatApi.handleIntent(intent, this)
    }
    override fun onReq(req: BaseReq?) {
    }
    /**
     * Non-pay responses and a null resp are dropped, and the activity finishes either way.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveDataBus.with("wechatPayResp").postValue(resp)
        }
        // Zero animation ids suppress the transition, so closing this entry screen is not visible.
        overridePendingTransition(0, 0)
        finish()
    }
}
