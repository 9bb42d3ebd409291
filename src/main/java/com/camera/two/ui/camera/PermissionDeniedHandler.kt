/*
 * Handles a permission result: when not all permissions were granted it logs the permanently
 * denied ones, otherwise it makes the controllers view not clickable.
 */
package com.camera.two.ui.camera

internal class PermissionDeniedHandler(private val activity: CameraActivity) :
    (Boolean, List<String>, List<String>) -> Unit {
    override fun invoke(
        all: Boolean,
        granted: List<String>,
        deniedForever: List<String>
    ) {
        if (!all) {
            activity.logHelper.d(activity.permissionHelper.getPermissionString(deniedForever) + "权限未获取")
        } else {
            activity.binding.controllers.setClickable(false)
        }
    }
}
