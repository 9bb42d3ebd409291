// Stand-in for com.jaygoo.widget.VerticalRangeSeekBar (RangeSeekBar library, not served here): the
// same slider laid out bottom (min) to top (max).
package com.jaygoo.widget

import android.content.Context
import android.util.AttributeSet

class VerticalRangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeSeekBar(context, attrs) {
    override val vertical = true
}
