/*
 * Bottom popup that lists filter previews and reports the chosen PhotoFilter to its owner. The
 * init block sets the content from the inflated binding and wires a FilterAdapter, whose tapped
 * position is turned into a PhotoFilter and passed to filterCallback. show() anchors the popup to
 * anchorView, and onDismiss calls dismissCallback after the base class has closed the popup. Both
 * callbacks are read only when an event fires, so the owner can assign them after construction.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.camera.two.config.AppConfig
import com.camera.two.databinding.WindowFilterBinding
import ja.burhanrashid52.photoeditor.PhotoFilter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * IDPhotoFilterWindow
 *
 * describe：IDPhoto 滤镜设置页面
 */
class IDPhotoFilterWindow(val context: Context, val anchorView: View) :
    BasePopupWindow(context) {
    /**
     * Inflated lazily but first read inside init, so the layout exists as soon as the popup is
     * constructed.
     */
    private val binding: WindowFilterBinding by lazy { WindowFilterBinding.inflate(LayoutInflater.from(context)) }

    init {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(0)

        // Rows come from AppConfig.filtersTwo, while taps index AppConfig.photoFilter with the
        // same position, so the two lists must keep the same order and photoFilter must be at
        // least as long; a tap on row 2 delivers photoFilter[2].
        binding.filters.adapter = FilterAdapter(context, AppConfig.filtersTwo).apply {
            itemPositionCallback = { pos ->
                filterCallback?.invoke(AppConfig.photoFilter[pos])
            }
        }
    }

    // 滤镜回调
    var filterCallback: ((PhotoFilter) -> Unit)? = null

    // 关闭回调
    var dismissCallback: (() -> Unit)? = null

    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig()
                    .from(Direction.BOTTOM)
                    .to(Direction.IDLE)
            )
            .toShow();
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig()
                    .from(Direction.IDLE)
                    .to(Direction.BOTTOM)
            )
            .toShow();
    }

    /**
     * 显示
     */
    fun show() {
        showPopupWindow(anchorView)
    }
}
