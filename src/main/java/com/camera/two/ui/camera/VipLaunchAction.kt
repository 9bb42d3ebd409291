/*
 * Opens the VIP screen through the VIP helper.
 */
package com.camera.two.ui.camera

internal class VipLaunchAction(private val activity: CameraActivity) : () -> Unit {
    override fun invoke() {
        activity.vipHelper.launcherVip()
    }
}
