package com.answer.sdk.utils

import android.content.Context
import androidx.annotation.DimenRes

object AppUtils {
    /** The application context; set by the Application before any screen. */
    lateinit var appContext: Context

    fun getDimensionPixelSize(@DimenRes resId: Int): Int = appContext.resources.getDimensionPixelSize(resId)
}
