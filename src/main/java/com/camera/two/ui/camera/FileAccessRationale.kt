/*
 * Returns one fixed file-access rationale text, ignoring the permission list and flag.
 */
package com.camera.two.ui.camera

/**
 * @Description  文件权限说明
 */
internal object FileAccessRationale : (List<String>, Boolean) -> String {
    override fun invoke(permission: List<String>, isPermanently: Boolean) = "需要您同意允许访问文件权限，以提供导入文件及图片的相关功能"
}
