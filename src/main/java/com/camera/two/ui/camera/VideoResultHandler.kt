/*
 * Handles a finished recording: an existing file opens the result screen with its path and the
 * current watermark tag, while a missing file shows a failure toast.
 */
package com.camera.two.ui.camera

import com.alibaba.android.arouter.launcher.ARouter
import com.answer.sdk.utils.ToastUtils
import com.otaliastudios.cameraview.VideoResult

internal class VideoResultHandler(private val activity: CameraActivity) : (VideoResult) -> Unit {
    override fun invoke(videoResult: VideoResult) {
        val file = videoResult.file
        if (file.exists()) {
            ARouter.getInstance().build("/camera/result")
                .withString("filePath", file.path)
                .withString(
                    "watermarkTag",
                    activity.watermarkViewModel.currentWatermarkInfo.value?.tag ?: ""
                )
                .navigation(activity, activity.REQUEST_CODE)
        } else {
            ToastUtils.makeTextShort("录像失败")
        }
    }
}
