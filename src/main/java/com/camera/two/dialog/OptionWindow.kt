/*
 * Base popup for the option windows: it wraps its content, sits below and centred on the anchor
 * given to showPopupWindow, shifted down by dp_26, and slides in from the top and back out to the
 * top.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import com.answer.sdk.utils.AppUtils
import com.camera.two.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

open class OptionWindow(context: Context) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // The offset is read in pixels from a dimension resource at construction.
        setOffsetY(AppUtils.getDimensionPixelSize(R.dimen.dp_26))
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss()
    }
}
