/*
 * Starts a video recording once permissions are granted: a once-per-second timer pushes the
 * elapsed seconds into the view model as a recording status while the camera helper records into a
 * new file. Denied permissions are only logged.
 */
package com.camera.two.ui.camera

import com.camera.two.config.FileConfig
import com.answer.camera.camera.RecordingVideo
import java.io.File
import java.util.TimerTask

internal class VideoPermissionResultHandler(private val activity: CameraActivity) :
    (Boolean, List<String>, List<String>) -> Unit {
    override fun invoke(
        all: Boolean,
        granted: List<String>,
        deniedForever: List<String>
    ) {
        if (all) {
            activity.recordDuration = 0L
            activity.timerTask = object : TimerTask() {
                override fun run() {
                    // The post-increment posts the current count before raising it, so the updates
                    // read 0, 1, 2 seconds.
                    activity.cameraViewModel.setRecordStatus(RecordingVideo(activity.recordDuration++))
                }
            }
            activity.timer.scheduleAtFixedRate(activity.timerTask, 0, 1000)

            //拍摄一个视频，首先选择存储位置
            val title = System.currentTimeMillis().toString()
            // The file is named after the current time in milliseconds.
            val file = File(FileConfig.videosDir, "$title.mp4")
            activity.cameraHelper.takeVideoSnapshot(file)
        } else {
            activity.logHelper.d(activity.permissionHelper.getPermissionString(deniedForever) + "权限未获取")
        }
    }
}
