/*
 * Shows a popup over a blurred background that fires the reward when the user taps toReward or
 * when a three-second countdown ends. The countdown starts in the constructor, so rewardCallback
 * must be assigned soon after the window is created. If the callback is still null when the timer
 * ends or the button is tapped, nothing is called.
 */
package com.camera.two.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.two.databinding.WindowRewardBinding
import razerdp.basepopup.BasePopupWindow

class RewardWindow(private val context: Context) : BasePopupWindow(context) {

    val binding by lazy { WindowRewardBinding.inflate(LayoutInflater.from(context)) }
    var rewardCallback: (() -> Unit)? = null
    var vipCallback: (() -> Unit)? = null
    private lateinit var timer: CountDownTimer

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setPopupGravity(Gravity.CENTER)
        setContentView(binding.root)
        setBlurBackgroundEnable(true)

        startCountdown()
        initViews()
    }

    private fun initViews() {
        binding.toReward.setOnClickListener {
            // A tap ends the countdown, so its finish does not run the reward a second time.
            timer.cancel()
            dismiss()
            rewardCallback?.invoke()
        }
    }

    private fun startCountdown() {
        val countDown = binding.countDown
        // Counts down 3000 ms with a tick every 1000 ms, and the label shows whole seconds left by
        // integer division, so 2500 ms left shows 2.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDown.text = "\u514d\u8d39\u4f7f\u7528(" + millisUntilFinished / 1000 + ")"
            }

            override fun onFinish() {
                // Resets the label to its fixed text before closing the popup and firing the
                // reward.
                countDown.text = "\u514d\u8d39\u4f7f\u7528(3s)"
                dismiss()
                rewardCallback?.invoke()
            }
        }
        timer.start()
    }

}
