/*
 * Shows a popup of timer choices below an anchor view and reports the picked delay to a
 * caller-supplied callback that may veto it. show must run first: it fills the lateinit state,
 * marks the matching button and opens the window. Each click then goes through changeDelay, which
 * commits and redraws only when the callback returns true.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.answer.camera.camera.DelayPicture
import com.answer.camera.camera.RecordStatus
import com.camera.two.databinding.WindowOptionDelayBinding

class OptionDelayWindow(private val context: Context, val anchorView: View) :
        OptionWindow(context) {

    private val binding by lazy { WindowOptionDelayBinding.inflate(LayoutInflater.from(context)) }

    private lateinit var currentDelay: RecordStatus
    private lateinit var delayChangeCallback: (RecordStatus) -> Boolean

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        binding.delayClose.apply {
            // A status that is not a DelayPicture counts as delay 0, so any other RecordStatus
            // also selects the close button.
            isSelected = ((currentDelay as? DelayPicture)?.delay ?: 0) == 0
            // Dismisses after calling back, whether or not the callback accepted the change.
            setOnClickListener { changeDelay(DelayPicture(0)); dismiss() }
        }

        binding.delay3.apply {
            isSelected = currentDelay is DelayPicture && (currentDelay as DelayPicture).delay == 3
            setOnClickListener { changeDelay(DelayPicture(3)) }
        }

        binding.delay5.apply {
            isSelected = currentDelay is DelayPicture && (currentDelay as DelayPicture).delay == 5
            setOnClickListener { changeDelay(DelayPicture(5)) }
        }

        binding.delay7.apply {
            isSelected = currentDelay is DelayPicture && (currentDelay as DelayPicture).delay == 7
            setOnClickListener { changeDelay(DelayPicture(7)) }
        }
    }

    private fun changeDelay(delay: DelayPicture) {
        if (delayChangeCallback.invoke(delay)) {
            currentDelay = delay
            initView()
            binding.delayClose.isSelected = false
        }
    }

    fun show(delay: RecordStatus, callback: (RecordStatus) -> Boolean) {
        currentDelay = delay
        delayChangeCallback = callback
        initView()

        showPopupWindow(anchorView)
    }
}
