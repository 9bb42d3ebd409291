/*
 * Caps the height a RecyclerView may be measured at, rewriting the height spec before the normal
 * measure.
 */
package com.answer.sdk.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose height never exceeds [maxHeight]: android:maxHeight from the layout, else
 * half the screen height.
 */
class MaxHeightRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
        // The default is half the screen height, e.g. 1200 px on a 2400 px screen.
        maxHeight = a.getDimensionPixelSize(0, resources.displayMetrics.heightPixels / 2)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val size = MeasureSpec.getSize(heightSpec)
        // UNSPECIFIED becomes AT_MOST the cap; other modes keep their mode with the smaller size,
        // e.g. AT_MOST 1500 with a cap of 1200 gives AT_MOST 1200.
        val capped = when (MeasureSpec.getMode(heightSpec)) {
            MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else -> MeasureSpec.makeMeasureSpec(minOf(size, maxHeight), MeasureSpec.getMode(heightSpec))
        }
        super.onMeasure(widthSpec, capped)
    }
}
