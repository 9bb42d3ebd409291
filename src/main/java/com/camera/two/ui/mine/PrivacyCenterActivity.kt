/*
 * Lists the user agreement and the privacy policy; each opens in the routed web screen through
 * openWeb, which other screens also call.
 */
package com.camera.two.ui.mine

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.sdk.component.activity.BaseActivity
import com.camera.two.databinding.ActivityPrivacyCenterBinding

/**
 * 隐私中心：用户协议与隐私政策
 */
@Route(path = "/mine/privacyCenter")
class PrivacyCenterActivity : BaseActivity() {
    private lateinit var binding: ActivityPrivacyCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.userAgreement.setOnClickListener { openWeb("用户协议", USER_AGREEMENT_URL) }
        binding.privacyPolicy.setOnClickListener { openWeb("隐私政策", PRIVACY_POLICY_URL) }
    }

    companion object {
        const val USER_AGREEMENT_URL = "https://camera.example/agreement/user.html"
        const val PRIVACY_POLICY_URL = "https://camera.example/agreement/privacy.html"

        /**
         * navigation() is called without a context, so the router starts /web/activity on its own;
         * title and url become the extras that WebActivity injects.
         */
        fun openWeb(title: String, url: String) {
            ARouter.getInstance().build("/web/activity")
                .withString("title", title)
                .withString("url", url)
                .navigation()
        }
    }
}
