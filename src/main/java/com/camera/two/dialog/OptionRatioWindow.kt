/*
 * Popup offering 1:1, 3:4, 9:16 and full-screen aspect ratios beneath an anchor view. show seeds
 * the current ratio and a callback, then initView marks the button whose ratio equals it. A tap
 * passes that ratio to the callback, and only a true result stores it and re-runs initView.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.answer.camera.camera.CameraAspectRatio
import com.camera.two.databinding.WindowOptionRatioBinding

class OptionRatioWindow(private val context: Context, val anchorView: View) :
        OptionWindow(context) {

    /**
     * Inflated lazily, but setContentView in init forces it, so the views exist before show.
     */
    private val binding by lazy { WindowOptionRatioBinding.inflate(LayoutInflater.from(context)) }

    private lateinit var currentRatio: CameraAspectRatio
    private lateinit var ratioChangeCallback: (CameraAspectRatio) -> Boolean

    init {
        setContentView(binding.root)
    }

    private fun initView() {
        binding.aspectRatio11.apply {
            isSelected = currentRatio == CameraAspectRatio.ASPECT_RATIO_1_1
            setOnClickListener { changeRatio(CameraAspectRatio.ASPECT_RATIO_1_1) }
        }

        binding.aspectRatio34.apply {
            isSelected = currentRatio == CameraAspectRatio.ASPECT_RATIO_3_4
            setOnClickListener { changeRatio(CameraAspectRatio.ASPECT_RATIO_3_4) }
        }

        binding.aspectRatio916.apply {
            isSelected = currentRatio == CameraAspectRatio.ASPECT_RATIO_9_16
            setOnClickListener { changeRatio(CameraAspectRatio.ASPECT_RATIO_9_16) }
        }

        binding.aspectRatioFull.apply {
            isSelected = currentRatio == CameraAspectRatio.ASPECT_RATIO_FULL
            setOnClickListener { changeRatio(CameraAspectRatio.ASPECT_RATIO_FULL) }
        }
    }

    /**
     * Returning false from the callback leaves both the stored ratio and the selection as they
     * were, so a rejected 9:16 keeps 3:4 highlighted.
     */
    private fun changeRatio(aspectRatio: CameraAspectRatio) {
        if (ratioChangeCallback.invoke(aspectRatio)) {
            currentRatio = aspectRatio
            initView()
        }
    }

    fun show(aspectRatio: CameraAspectRatio, callback: (CameraAspectRatio) -> Boolean) {
        currentRatio = aspectRatio
        ratioChangeCallback = callback
        initView()

        showPopupWindow(anchorView)
    }
}
