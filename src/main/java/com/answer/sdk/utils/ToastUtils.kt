/*
 * Shows short or long toasts from anywhere through the application context set in AppUtils.
 */
package com.answer.sdk.utils

import android.widget.Toast

object ToastUtils {
    fun makeTextShort(text: CharSequence) {
        Toast.makeText(AppUtils.appContext, text, Toast.LENGTH_SHORT).show()
    }

    fun makeTextLong(text: CharSequence) {
        Toast.makeText(AppUtils.appContext, text, Toast.LENGTH_LONG).show()
    }
}
