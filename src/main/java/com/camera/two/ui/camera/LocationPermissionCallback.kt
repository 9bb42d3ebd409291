package com.camera.two.ui.camera

/**
 * @Description  水印编辑页的定位权限说明
 */
internal object LocationPermissionCallback : (List<String>, Boolean) -> String {
    override fun invoke(permission: List<String>, isPermanently: Boolean) = LocationRationale(permission, isPermanently)
}
