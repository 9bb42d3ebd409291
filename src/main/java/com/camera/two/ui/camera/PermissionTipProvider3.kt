package com.camera.two.ui.camera

internal class PermissionTipProvider3(private val activity: CameraActivity) :
    (List<String>, Boolean) -> String {
    /**
     * The flag is ignored; the tip depends only on the permission list.
     */
    override fun invoke(permission: List<String>, isPermission: Boolean): String {
        return activity.permissionHelper.defaultPermissionTip(permission)
    }
}
