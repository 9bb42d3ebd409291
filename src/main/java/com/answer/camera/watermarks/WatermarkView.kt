/*
 * Shows one WatermarkInfo as a translucent rounded box, with a bold title above a single text
 * block of rows. refreshInfo rebuilds the text from the info and the current preferences. It runs
 * at construction, on the info's refreshViews, and from a self-reposting tick while the view is
 * attached. Attaching adds the view to the info's views set and starts the tick; detaching undoes
 * both, so a detached view is neither refreshed nor held by the info.
 */
package com.answer.camera.watermarks

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.answer.camera.config.CameraPreferences
import com.answer.camera.location.LocationHelper

/**
 * Draws a watermark: its title, then "title：value" for each visible row, then the
 * anti-counterfeiting mark when that setting is on, in the chosen text colour.
 */
class WatermarkView(context: Context, val watermarkInfo: WatermarkInfo) : LinearLayout(context) {
    private val density = resources.displayMetrics.density
    private val title = textView(18f)
    private val rows = textView(13f)
    private var clickCallback: (() -> Unit)? = null

    // Keeps the time current: refreshes at each new minute while attached
    private val tick = object : Runnable {
        override fun run() {
            refreshInfo()
            // Waits until the next whole minute of the epoch clock: at 12:34:20.500 the remainder
            // is 20,500 ms, so the next run comes 39,500 ms later.
            postDelayed(this, 60_000 - System.currentTimeMillis() % 60_000)
        }
    }

    init {
        orientation = VERTICAL
        val padding = (8 * density).toInt()
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            // Black at alpha 0x40, about a quarter opaque.
            setColor(0x40000000)
            cornerRadius = 4 * density
        }
        title.paint.isFakeBoldText = true
        addView(title)
        addView(rows)
        setOnClickListener { clickCallback?.invoke() }
        refreshInfo()
    }

    private fun textView(sp: Float) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        setShadowLayer(2f, 1f, 1f, 0x99000000.toInt())
    }

    fun setClickCallback(callback: () -> Unit) {
        clickCallback = callback
    }

    // Re-reads the rows, time, place and colour
    fun refreshInfo() {
        val info = watermarkInfo
        val lines = info.parameters.filter { it.visible }.map { parameter ->
            val value = when (parameter.type) {
                1 -> info.dateTime
                2 -> info.location
                3 -> parameter.value.ifEmpty { LocationHelper.formatLatitudeLongitude() }
                else -> parameter.value
            }
            "${parameter.title}：$value"
        }.toMutableList()
        if (CameraPreferences.isAntiCounterfeiting) {
            // Hashes tag, formatted time and place into eight hex digits. Because the time has
            // minute precision, the code stays the same within a minute at one place.
            lines += "防伪码：%08X".format((info.tag + info.dateTime + info.location).hashCode())
        }
        title.text = info.title
        rows.text = lines.joinToString("\n")
        val color = CameraPreferences.textColor
        title.setTextColor(color)
        rows.setTextColor(color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        watermarkInfo.views += this
        tick.run()
    }

    override fun onDetachedFromWindow() {
        watermarkInfo.views -= this
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
