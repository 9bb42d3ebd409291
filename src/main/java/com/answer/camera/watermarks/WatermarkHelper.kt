package com.answer.camera.watermarks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class WatermarkHelper(private val context: Context) {
    private var addedView: WatermarkView? = null
    private var placer: View.OnLayoutChangeListener? = null

    // A view of the watermark with this tag, null for an unknown tag
    fun getWatermarkView(tag: String): WatermarkView? =
        templates.firstOrNull { it.tag == tag }?.let { WatermarkView(context, it) }

    /**
     * Puts the watermark over the picture shown in container, in the container's parent, replacing
     * the one added before. The flags name the container's sides it keeps to; both sides of an axis
     * centre it on that axis, neither puts it at the left or top.
     */
    fun addWatermark(
        context: Context,
        info: WatermarkInfo,
        container: ImageView,
        topCenter: Boolean,
        bottomCenter: Boolean,
        leftCenter: Boolean,
        rightCenter: Boolean
    ) {
        val parent = container.parent as ViewGroup
        addedView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        placer?.let { parent.removeOnLayoutChangeListener(it) }
        val view = WatermarkView(context, info)
        val margin = 12 * context.resources.displayMetrics.density
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            view.x = when {
                leftCenter && rightCenter -> container.left + (container.width - view.width) / 2f
                rightCenter -> container.right - view.width - margin
                else -> container.left + margin
            }
            view.y = when {
                topCenter && bottomCenter -> container.top + (container.height - view.height) / 2f
                bottomCenter -> container.bottom - view.height - margin
                else -> container.top + margin
            }
        }
        parent.addOnLayoutChangeListener(listener)
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addedView = view
        placer = listener
    }
}
