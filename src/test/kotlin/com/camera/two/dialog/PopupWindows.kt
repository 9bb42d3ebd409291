package com.camera.two.dialog

import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.core.view.allViews
import org.robolectric.Shadows.shadowOf

/** Every view of the open windows, top window first (a popup is a window of its own). */
fun windowViews(): Sequence<View> =
    WindowManagerGlobal.getInstance().windowViews.asReversed().asSequence().flatMap { it.allViews }

/** The view with [id] in the top-most window that holds one. */
@Suppress("UNCHECKED_CAST")
fun <T : View> windowView(id: Int): T = windowViews().first { it.id == id } as T

/** Runs the main looper until [done] holds, giving background work (IO coroutines) time to answer. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    error("condition not reached")
}
