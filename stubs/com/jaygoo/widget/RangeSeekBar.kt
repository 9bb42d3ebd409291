// Stand-in for com.jaygoo.widget.RangeSeekBar (RangeSeekBar library, not served here): a single-thumb
// slider over 0..100 that draws a track and a thumb, follows touch and reports changes.
package com.jaygoo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.text.DecimalFormat

open class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    protected open val vertical = false

    /**
     * Bounds are fixed at 0..100, and attrs is only passed to View, so no XML attributes for
     * range, mode or colours take effect. The library reads those attributes and also lets
     * setRange change the bounds.
     */
    private val minValue = 0f
    private val maxValue = 100f
    private var value = minValue
    private var listener: OnRangeChangedListener? = null
    private var indicatorFormat = DecimalFormat("0")
    private var tracking = false

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF; strokeWidth = 3 * density }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = 3 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE; textSize = 12 * density; textAlign = Paint.Align.CENTER
    }

    fun setIndicatorTextDecimalFormat(format: String) {
        indicatorFormat = DecimalFormat(format)
        invalidate()
    }

    fun setProgress(progress: Float) {
        value = progress.coerceIn(minValue, maxValue)
        invalidate()
        listener?.onRangeChanged(this, value, maxValue, false)
    }

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val thickness = (thumbRadius * 2 + paddingLeft + paddingRight).toInt()
        val length = (200 * density).toInt()
        setMeasuredDimension(
            resolveSize(if (vertical) thickness else length, widthMeasureSpec),
            resolveSize(if (vertical) length else thickness, heightMeasureSpec)
        )
    }

    // Track ends along the slider axis, inset by the thumb radius.
    private val start get() = thumbRadius + if (vertical) paddingBottom else paddingLeft
    private val length get() = (if (vertical) height - paddingTop - paddingBottom else width - paddingLeft - paddingRight) - 2 * thumbRadius

    private fun fraction() = (value - minValue) / (maxValue - minValue)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pos = start + fraction() * length
        if (vertical) {
            val cx = width / 2f
            val bottom = height - start
            canvas.drawLine(cx, bottom - length, cx, bottom, trackPaint)
            canvas.drawLine(cx, height - pos, cx, bottom, progressPaint)
            canvas.drawCircle(cx, height - pos, thumbRadius, thumbPaint)
            if (tracking) canvas.drawText(indicatorFormat.format(value), cx, height - pos - thumbRadius * 1.5f, textPaint)
        } else {
            val cy = height / 2f
            canvas.drawLine(start, cy, start + length, cy, trackPaint)
            canvas.drawLine(start, cy, pos, cy, progressPaint)
            canvas.drawCircle(pos, cy, thumbRadius, thumbPaint)
            if (tracking) canvas.drawText(indicatorFormat.format(value), pos, cy - thumbRadius * 1.5f, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                tracking = true
                listener?.onStartTrackingTouch(this, true)
                moveTo(event)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (event.actionMasked == MotionEvent.ACTION_UP) moveTo(event)
                tracking = false
                invalidate()
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this, true)
            }
        }
        return true
    }

    private fun moveTo(event: MotionEvent) {
        if (length <= 0f) return
        val along = if (vertical) height - event.y else event.x
        val newValue = minValue + ((along - start) / length).coerceIn(0f, 1f) * (maxValue - minValue)
        if (newValue == value) return
        value = newValue
        invalidate()
        listener?.onRangeChanged(this, value, maxValue, true)
    }
}
