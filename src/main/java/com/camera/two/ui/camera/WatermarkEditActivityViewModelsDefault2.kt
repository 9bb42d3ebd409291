package com.camera.two.ui.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WatermarkEditActivityViewModelsDefault2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * The store is read from the activity each time this is invoked.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
