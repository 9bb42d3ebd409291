/*
 * Collects each Filters value emitted by a flow and applies it to the activity's camera helper,
 * switching to the main dispatcher for every call.
 */
package com.camera.two.ui.camera

import com.otaliastudios.cameraview.filter.Filters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class FiltersCollector(private val activity: CameraActivity) :
    FlowCollector<Filters> {
    override suspend fun emit(value: Filters) {
        withContext(Dispatchers.Main) {
            activity.cameraHelper.setFilters(value)
        }
    }
}
