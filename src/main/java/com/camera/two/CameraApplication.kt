package com.camera.two

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.answer.sdk.utils.AppUtils
import com.tencent.mmkv.MMKV

/**
 * Sets up what the screens need before the first one opens: the SDK's app context, the preferences
 * storage and the router with every route of the app.
 */
class CameraApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppUtils.appContext = this
        MMKV.initialize(this)
        // ARouter finds routes by scanning the installed APK's dex files; the routes that kapt
        // generated are handed to it directly instead, with its own services first.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        // Added under the group names that kapt wrote: the routes keep the case of their paths
        // ("/idPhoto/..."), which ARouter's addRouteGroup would refuse.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$app`().loadInto(groups)
        groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance()) }
    }
}
