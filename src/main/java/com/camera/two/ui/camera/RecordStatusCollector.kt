/*
 * Updates the record button, duration label and side controls on the main thread for each emitted
 * record status, and stores the picture delay on the activity. While a video is recording, the
 * duration is shown and the album, setting and location buttons are hidden. In every other status
 * they are visible. Each status picks the record button's background and countdown text.
 */
package com.camera.two.ui.camera

import android.view.View
import com.answer.camera.camera.DelayPicture
import com.answer.camera.camera.DelayVideo
import com.answer.camera.camera.PreparePicture
import com.answer.camera.camera.PrepareVideo
import com.answer.camera.camera.RecordStatus
import com.answer.camera.camera.RecordingVideo
import com.camera.two.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RecordStatusCollector(private val activity: CameraActivity) : FlowCollector<RecordStatus> {

    override suspend fun emit(status: RecordStatus): Unit = withContext(Dispatchers.Main) {
        activity.binding.recordDuration.visibility =
            if (status is RecordingVideo) View.VISIBLE else View.GONE

        // INVISIBLE rather than GONE keeps these buttons' layout space, so the surrounding views
        // do not shift while recording.
        activity.binding.album.visibility =
            if (status is RecordingVideo) View.INVISIBLE else View.VISIBLE
        activity.binding.setting.visibility =
            if (status is RecordingVideo) View.INVISIBLE else View.VISIBLE
        activity.binding.location.visibility =
            if (status is RecordingVideo) View.INVISIBLE else View.VISIBLE

        when (status) {
            is PreparePicture -> {
                activity.binding.record.apply {
                    setBackgroundResource(R.drawable.camera_delay)
                    text = null
                }
                // In the prepare state the stored picture delay is cleared to zero.
                activity.delayPicture = 0L
            }

            is PrepareVideo -> {
                activity.binding.record.apply {
                    setBackgroundResource(R.drawable.camera_stop)
                    text = null
                }
            }

            is DelayPicture -> {
                activity.binding.record.apply {
                    setBackgroundResource(R.drawable.camera_delay)
                    // A zero delay shows no number on the button. Otherwise the seconds are shown,
                    // so a delay of 3 displays "3".
                    text = if (status.delay != 0) status.delay.toString() else null
                }
                // The delay is stored in milliseconds, so 3 seconds becomes 3000L. Video delays
                // are not stored on the activity.
                activity.delayPicture = status.delay * 1000L
            }

            is DelayVideo -> {
                activity.binding.record.apply {
                    setBackgroundResource(R.drawable.camera_stop)
                    text = if (status.delay != 0) status.delay.toString() else null
                }
            }

            is RecordingVideo -> {
                activity.binding.record.apply {
                    setBackgroundResource(R.drawable.camera_stop)
                    text = null
                }
                activity.binding.recordDuration.apply {
                    // The helper formats status.duration again for each RecordingVideo emission,
                    // so the label follows every new duration.
                    text = activity.cameraHelper.formatSeconds(status.duration)
                }
            }
        }
    }
}
