package com.answer.sdk.component.view.shadow

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A container card: a FrameLayout whose shadow is the platform elevation set in its layout.
 */
class FixShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
