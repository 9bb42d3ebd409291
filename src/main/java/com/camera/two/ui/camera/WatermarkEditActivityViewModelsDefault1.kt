package com.camera.two.ui.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WatermarkEditActivityViewModelsDefault1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read from the activity each time this is invoked.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
