// Stand-in for the ad SDK's UIUtils (ads are not rebuilt): the one size conversion its callers use.
package com.answer.advertise.utils

import android.content.Context

object UIUtils {
    fun dp2px(context: Context, dpValue: Int): Int = (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
