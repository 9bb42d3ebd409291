/*
 * Passes a selected recording status to the view model and returns true so the selection counts as
 * handled.
 */
package com.camera.two.ui.camera

import com.answer.camera.camera.RecordStatus

internal class RecordStatusSelectedHandler(private val activity: CameraActivity) :
    (RecordStatus) -> Boolean {
    override fun invoke(recordStatus: RecordStatus): Boolean {
        activity.cameraViewModel.setRecordStatus(recordStatus)
        return true
    }
}
