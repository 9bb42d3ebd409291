package com.answer.sdk.helper

import android.os.SystemClock
import android.view.View

/**
 * Runs [onClick] for a tap, dropping further taps that come within [INTERVAL] ms of the last one
 * that ran.
 */
class AntiShakeClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime = -INTERVAL

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < INTERVAL) return
        lastClickTime = now
        onClick.invoke(v)
    }

    private companion object {
        const val INTERVAL = 500L
    }
}
