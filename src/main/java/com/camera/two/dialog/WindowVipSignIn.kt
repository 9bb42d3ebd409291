/*
 * Shows a full-width, vertically sized-to-content popup in the centre of the screen. The close
 * button dismisses it. The sign-in button only invokes vipSignInCallback and leaves any dismissing
 * to the caller.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.two.databinding.WindowVipSignInBinding
import razerdp.basepopup.BasePopupWindow

class WindowVipSignIn(context: Context) : BasePopupWindow(context) {

    /**
     * Inflated on first access, which is the setContentView call in init.
     */
    private val binding by lazy {WindowVipSignInBinding.inflate(LayoutInflater.from(context))}

    var vipSignInCallback: (() -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupGravity = Gravity.CENTER
        setContentView(binding.root)
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.vipSignInBt.setOnClickListener {
            // If no callback is set, a tap does nothing.
            vipSignInCallback?.invoke()
        }
    }
}
