/*
 * Reacts to a filter pick by closing the selection window first and then applying that filter to
 * the activity's camera helper.
 */
package com.camera.two.ui.camera

import com.camera.two.dialog.FilterSelectWindow
import com.otaliastudios.cameraview.filter.Filters

internal class FilterSelectedHandler(
    private val window: FilterSelectWindow,
    private val activity: CameraActivity
) :
    (Filters) -> Unit {
    override fun invoke(filter: Filters) {
        window.dismiss()
        activity.cameraHelper.filters = filter
    }
}
