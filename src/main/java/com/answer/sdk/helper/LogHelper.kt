/*
 * Writes debug-level log lines under the tag given at construction.
 */
package com.answer.sdk.helper

import android.util.Log

class LogHelper(private val tag: String) {
    fun d(msg: String) {
        Log.d(tag, msg)
    }
}
