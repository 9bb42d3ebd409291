/*
 * A bottom popup that picks how many pictures go in each row and the spacing between them. The
 * four column buttons and the plus and reduce buttons update private state and refresh the views.
 * show stores the callback, and the confirm button passes columns and spacing to it before
 * closing. Because state lives in the instance, a reused window opens with the last values chosen.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.two.databinding.WindowPuzzleFormatBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 拼图格式：每行张数（one 到 four）与图片间距（plus / reduce）
 */
class PuzzleFormatWindow(context: Context) : BasePopupWindow(context) {
    private val binding by lazy { WindowPuzzleFormatBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Defaults to one picture per row, with the first button shown as selected.
     */
    private var columns = 1
    /**
     * Starting spacing, in the same units the callback receives; it stays within 0 to MAX_SPACING.
     */
    private var spacing = 8
    private var confirmCallback: ((Int, Int) -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // The list order maps the buttons to values, with one giving 1 and four giving 4.
        listOf(binding.one, binding.two, binding.three, binding.four).forEachIndexed { index, view ->
            view.setOnClickListener { setColumns(index + 1) }
        }
        // A step past either bound is clamped by setSpacing; for example, 40 + 4 gives 40 and 0 -
        // 4 gives 0.
        binding.plus.setOnClickListener { setSpacing(spacing + SPACING_STEP) }
        binding.reduce.setOnClickListener { setSpacing(spacing - SPACING_STEP) }
        binding.back.setOnClickListener { dismiss() }
        // This button acts as confirm: it reports the current values first and then closes.
        binding.loginPassword.setOnClickListener {
            confirmCallback?.invoke(columns, spacing)
            dismiss()
        }
        // Pushes the defaults into the views so the selection and number are shown before the
        // first tap.
        setColumns(columns)
        setSpacing(spacing)
    }

    private fun setColumns(columns: Int) {
        this.columns = columns
        // Exactly one of the four buttons is selected, namely the one at index columns - 1.
        listOf(binding.one, binding.two, binding.three, binding.four).forEachIndexed { index, view ->
            view.isSelected = index + 1 == columns
        }
    }

    private fun setSpacing(spacing: Int) {
        // Clamps to 0..40 before storing, so the text and the callback never see a value out of
        // range.
        this.spacing = spacing.coerceIn(0, MAX_SPACING)
        binding.result.text = "${this.spacing}"
    }

    /**
     * confirmCallback gets the pictures per row and the spacing in pixels.
     */
    fun show(count: Int, confirmCallback: (Int, Int) -> Unit) {
        // Each call replaces the previous callback, so only the latest caller is notified.
        this.confirmCallback = confirmCallback
        binding.tip.text = "已选择 $count 张照片"
        showPopupWindow()
    }

    companion object {
        private const val SPACING_STEP = 4
        private const val MAX_SPACING = 40
    }
}
