package com.answer.sdk.utils

import android.content.Context
import android.util.DisplayMetrics

object DimensionUtil {
    /** Size and density of the screen area the app draws in. */
    fun getScreenDimensions(context: Context): DisplayMetrics = context.resources.displayMetrics
}
