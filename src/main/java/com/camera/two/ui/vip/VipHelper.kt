/*
 * Opens the VIP purchase screen, choosing it from a type string. The configured type is used only
 * when the configuration is marked routine; otherwise the type is "combo". Only "combo" maps to a
 * screen, and any other type throws before anything launches.
 */
package com.camera.two.ui.vip

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.camera.two.config.AppConfig

/**
 * VIP帮助类，为了方便向用户显示不同的VIP请求
 */
class VipHelper(private val activity: Activity) {
    private fun getDefVipType(): String {
        return AppConfig.configuration?.let {
            if (it.isRoutine) it.vipType else "combo"
        } ?: "combo"
    }

    private fun getVipIntent(type: String): Intent {
        return when (type) {
            "combo" -> Intent(activity, VipComboActivity::class.java)
            else -> throw Exception("错误的vip类型")
        }
    }

    fun launcherVip(
        type: String = getDefVipType(),
        launcher: ActivityResultLauncher<Intent>? = null,
    ) {
        val intent = getVipIntent(type = type)
        if (launcher == null) activity.startActivity(intent)
        else launcher.launch(intent)
    }
}
