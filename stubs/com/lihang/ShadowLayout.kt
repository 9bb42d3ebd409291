// Stand-in for com.lihang:ShadowLayout (not served here): the layouts use it as a plain container
// with no custom attributes, so it is a FrameLayout.
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
