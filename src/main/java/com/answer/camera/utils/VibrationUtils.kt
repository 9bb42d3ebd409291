/*
 * Vibrates the device once for a given number of milliseconds, and does nothing when there is no
 * vibrator service or hardware.
 */
package com.answer.camera.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationUtils(context: Context) {

    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    fun vibrateOnce(millis: Long) {
        val vibrator = vibrator?.takeIf { it.hasVibrator() } ?: return
        // VibrationEffect exists from API 26; older versions take the duration directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }
}
