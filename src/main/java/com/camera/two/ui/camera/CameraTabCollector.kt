/*
 * Reacts to each emitted camera tab by switching the activity's controls between picture and video
 * modes on the main thread. It then sets the view model's record status to the matching prepare
 * state. The picture-only buttons are shown or hidden, and the two tab labels trade their
 * selection, subscript and bold weight, so only one label looks active at a time.
 */
package com.camera.two.ui.camera

import android.graphics.Typeface
import android.view.View
import com.answer.camera.camera.CameraTab
import com.answer.camera.camera.PreparePicture
import com.answer.camera.camera.PrepareVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CameraTabCollector(private val activity: CameraActivity) : FlowCollector<CameraTab> {

    override suspend fun emit(tab: CameraTab): Unit = withContext(Dispatchers.Main) {

        // Flash, ratio and the delay (DelayPicture) apply only to pictures.
        activity.binding.btnFlash.visibility =
            if (tab == CameraTab.PICTURE) View.VISIBLE else View.GONE
        activity.binding.btnRatio.visibility =
            if (tab == CameraTab.PICTURE) View.VISIBLE else View.GONE
        activity.binding.btTimeLapsePicture.visibility =
            if (tab == CameraTab.PICTURE) View.VISIBLE else View.GONE

        // Any tab other than PICTURE counts as video for label selection and subscript, but the
        // bold weight below is given only for VIDEO.
        activity.binding.videoText.isSelected = tab != CameraTab.PICTURE
        activity.binding.videoSubscript.visibility =
            if (tab != CameraTab.PICTURE) View.VISIBLE else View.GONE
        activity.binding.IDPhotoIcon.visibility =
            if (tab == CameraTab.PICTURE) View.VISIBLE else View.GONE

        if (tab == CameraTab.VIDEO) {
            activity.binding.videoText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            activity.binding.videoText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        activity.binding.pictureText.isSelected = tab == CameraTab.PICTURE
        activity.binding.pictureSubscript.visibility =
            if (tab == CameraTab.PICTURE) View.VISIBLE else View.GONE

        if (tab == CameraTab.PICTURE) {
            activity.binding.pictureText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            activity.binding.pictureText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // Switching tab resets the record status to the prepare state for that mode. Any other tab
        // value leaves the status unchanged.
        when (tab) {
            CameraTab.PICTURE -> activity.cameraViewModel.setRecordStatus(PreparePicture)
            CameraTab.VIDEO -> activity.cameraViewModel.setRecordStatus(PrepareVideo)
            else -> {}
        }
    }
}
