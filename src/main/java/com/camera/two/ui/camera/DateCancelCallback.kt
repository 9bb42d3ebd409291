package com.camera.two.ui.camera

/**
 * Closing the date picker keeps the watermark's time; the dialog closes itself.
 */
internal object DateCancelCallback : () -> Unit {
    override fun invoke() {}
}
