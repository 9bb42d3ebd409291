/*
 * Shows a bottom popup for typing a text annotation and choosing its color, and reports both to
 * the caller as they change. Each edit sends the whole current text through inputTextCallback.
 * Each color choice is saved to Preferences before it reaches selectColorCallback, so the save
 * button only has to close the window.
 */
package com.camera.two.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.two.config.AppConfig
import com.camera.two.config.Preferences
import com.camera.two.databinding.WindowTextAnnotationBinding
import com.camera.two.ui.camera.ColorAdapter
import razerdp.basepopup.BasePopupWindow

class TextAnnotationWindow(context: Context) : BasePopupWindow(context) {

    var inputTextCallback: ((String) -> Unit)? = null
    var selectColorCallback: ((Int) -> Unit)? = null
    private val binding by lazy { WindowTextAnnotationBinding.inflate(LayoutInflater.from(context)) }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setBackground(0)
        // Lets the popup follow the soft keyboard, which opens on annotationText as soon as the
        // popup shows.
        setKeyboardAdaptive(true)
        setAutoShowKeyboard(binding.annotationText, true)
        binding.save.setOnClickListener {
            dismiss()
        }

        binding.watermarkColor.apply {
            adapter =
                ColorAdapter(context, AppConfig.editTextColors, Preferences.editTextColor).apply {
                    colorCallback = {
                        Preferences.editTextColor = it
                        selectColorCallback?.invoke(it)
                    }
                }
        }

        binding.annotationText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // s holds the full field content after the change, not just the inserted part.
                inputTextCallback?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

}
