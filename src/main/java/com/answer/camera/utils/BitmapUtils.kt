package com.answer.camera.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {

    /**
     * Writes PNG for a .png file, JPEG otherwise; returns the file, or null when it can't be written.
     */
    fun saveBitmap(bitmap: Bitmap, file: File): File? {
        val format = if (file.extension.equals("png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(format, 95, it) }
            file
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Draws the view as it is shown into a bitmap of its size; a view not laid out yet is laid out
     * at its wanted size first.
     */
    fun captureView(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Draws the overlay over the bottom of the base, scaled to the base's width; the overlay is a
     * capture of a view as wide as the preview that the base was taken from.
     */
    fun overlayBitmaps(base: Bitmap, overlay: Bitmap?): Bitmap {
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        if (overlay != null) {
            val height = overlay.height * base.width.toFloat() / overlay.width
            Canvas(result).drawBitmap(
                overlay, null,
                RectF(0f, base.height - height, base.width.toFloat(), base.height.toFloat()),
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
        }
        return result
    }
}
