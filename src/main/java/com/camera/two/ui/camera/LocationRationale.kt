/*
 * Returns one fixed location rationale text, ignoring the permission list and flag.
 */
package com.camera.two.ui.camera

/**
 * @Description  定位权限说明
 */
internal object LocationRationale : (List<String>, Boolean) -> String {
    override fun invoke(permission: List<String>, isPermanently: Boolean) = "定位权限以为水印提供位置信息"
}
