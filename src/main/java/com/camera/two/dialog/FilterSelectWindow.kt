/*
 * A full-width bottom popup that lists camera filters through FilterAdapter. It forwards each
 * tapped position to filterCallback as the filter at that index. The window never closes itself
 * here; closing is left to the callback.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.two.databinding.WindowFilterBinding
import com.otaliastudios.cameraview.filter.Filters
import razerdp.basepopup.BasePopupWindow

/**
 * Bottom list of camera filters; a tap hands the filter to filterCallback, which decides whether
 * to close the window.
 */
class FilterSelectWindow(context: Context, private val filters: List<Filters>) :
    BasePopupWindow(context) {

    private val binding by lazy { WindowFilterBinding.inflate(LayoutInflater.from(context)) }

    var filterCallback: ((Filters) -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupGravity = Gravity.BOTTOM
        setContentView(binding.root)
        // Passing 0 to setBackground replaces the popup's default background.
        setBackground(0)
        binding.filters.adapter = FilterAdapter(context, filters).apply {
            // The adapter is built from the same filters list, so a reported position indexes it
            // directly.
            itemPositionCallback = { pos -> filterCallback?.invoke(filters[pos]) }
        }
    }
}
