/*
 * Supplies view-model creation extras: the caller's producer when one is given, otherwise the
 * activity's defaults.
 */
package com.camera.two.ui.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * @Description  优先使用传入的 extras，否则使用 Activity 默认的 extras
 */
class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback only applies when no producer was passed.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
