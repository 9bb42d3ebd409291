/*
 * Popup listing torch, auto and off flash modes beneath an anchor view; show stores the current
 * mode and the callback, marks the matching button and opens the window.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.camera.two.databinding.WindowOptionFlashBinding
import com.otaliastudios.cameraview.controls.Flash

class OptionFlashWindow(private val context: Context, private val anchorView: View) :
    OptionWindow(context) {

    private val binding by lazy { WindowOptionFlashBinding.inflate(LayoutInflater.from(context)) }

    private lateinit var currentFlash: Flash
    private lateinit var flashChangeCallback: (Flash) -> Boolean

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        binding.flashTorch.apply {
            isSelected = currentFlash == Flash.TORCH
            setOnClickListener { changeFlash(Flash.TORCH) }
        }

        binding.flashAuto.apply {
            isSelected = currentFlash == Flash.AUTO
            setOnClickListener { changeFlash(Flash.AUTO) }
        }

        binding.flashOff.apply {
            isSelected = currentFlash == Flash.OFF
            setOnClickListener { changeFlash(Flash.OFF) }
        }
    }

    /**
     * The callback decides: on true the mode is stored and initView re-marks the buttons so only
     * the chosen one is selected, and on false nothing changes.
     */
    private fun changeFlash(flash: Flash) {
        if (flashChangeCallback.invoke(flash)) {
            currentFlash = flash
            initView()
        }
    }

    /**
     * Must be called before any button can be tapped, since clicks read the lateinit fields.
     */
    fun show(flash: Flash, callback: (Flash) -> Boolean) {
        currentFlash = flash
        flashChangeCallback = callback
        initView()

        showPopupWindow(anchorView)
    }
}
