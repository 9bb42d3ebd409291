package com.answer.sdk.helper

import com.answer.sdk.utils.AppUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatHelper {
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /** The WeChat open SDK entry, registered with [APP_ID] on first use. */
    val wechatApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(AppUtils.appContext, APP_ID, true).apply { registerApp(APP_ID) }
    }
}
