package com.camera.two

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManagerGlobal
import androidx.core.view.allViews
import java.io.File

/**
 * Draws what the screen shows into target/screens/<name>.png: the activity's window and every
 * window open over it (popups and dialogs), each at its place, with finished animations cleared.
 */
fun saveScreen(activity: Activity, name: String): File {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    for (window in WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }) {
        window.allViews.forEach { if (it.animation != null) it.clearAnimation() }
        val at = IntArray(2).also { window.getLocationOnScreen(it) }
        canvas.save()
        canvas.translate(at[0].toFloat(), at[1].toFloat())
        window.draw(canvas)
        canvas.restore()
    }
    val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
