/*
 * Sends the trimmed feedback text through FeedbackService and closes the screen on success. Blank
 * input is refused with a toast before any request starts.
 */
package com.camera.two.ui.mine

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.answer.camera.service.FeedbackService
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.helper.OptionError
import com.answer.sdk.helper.OptionSuccess
import com.answer.sdk.utils.ToastUtils
import com.camera.two.databinding.ActivityFeedbackBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 意见反馈
 */
@Route(path = "/mine/feedback")
class FeedbackActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackBinding
    private val feedbackService by lazy { FeedbackService(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.submit.setOnClickListener {
            val content = binding.content.text.toString().trim()
            if (content.isEmpty()) {
                ToastUtils.makeTextShort("请输入反馈内容")
                return@setOnClickListener
            }
            // The request runs on the IO dispatcher inside lifecycleScope, so it is cancelled if
            // the activity is destroyed first.
            lifecycleScope.launch(Dispatchers.IO) {
                val result = feedbackService.submit(content)
                // The toasts and finish run back on the main thread.
                withContext(Dispatchers.Main) {
                    // Success closes the screen. An error keeps it open and shows the service's
                    // message, or "提交失败" when that message is null.
                    when (result) {
                        is OptionSuccess -> {
                            ToastUtils.makeTextShort("提交成功，感谢您的反馈")
                            finish()
                        }
                        is OptionError -> ToastUtils.makeTextShort(result.message ?: "提交失败")
                    }
                }
            }
        }
    }
}
