/*
 * Shows one screen in two modes chosen by the routed type. Any value other than "contactUs" shows
 * the agreement, privacy policy, privacy centre and ICP views and hides the contact email and
 * time; "contactUs" does the reverse. The app name with its version and the contact email text are
 * set in both modes.
 */
package com.camera.two.ui.mine

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.sdk.component.activity.BaseActivity
import com.camera.two.BuildConfig
import com.camera.two.R
import com.camera.two.databinding.ActivityAboutUsBinding

/**
 * 关于我们（type "aboutUs"）与联系我们（type "contactUs"）
 */
@Route(path = "/mine/aboutUs")
class AboutUsActivity : BaseActivity() {
    private lateinit var binding: ActivityAboutUsBinding

    @Autowired
    @JvmField
    var type: String = "aboutUs"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills type from the route's extras, so it must run before type is read below.
        ARouter.getInstance().inject(this)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        binding.appName.text = "${getString(R.string.app_name)} V${BuildConfig.VERSION_NAME}"
        binding.contactUsEmail.text = "联系邮箱：$CONTACT_EMAIL"

        val isContactUs = type == "contactUs"
        val aboutUsVisibility = if (isContactUs) View.GONE else View.VISIBLE
        val contactUsVisibility = if (isContactUs) View.VISIBLE else View.GONE
        listOf(binding.userPact, binding.privacyPolicy, binding.privacyCenter, binding.ICP).forEach {
            it.visibility = aboutUsVisibility
        }
        binding.contactUsEmail.visibility = contactUsVisibility
        binding.time.visibility = contactUsVisibility

        binding.userPact.setOnClickListener {
            // Opens the shared web screen through PrivacyCenterActivity.openWeb.
            PrivacyCenterActivity.openWeb("用户协议", PrivacyCenterActivity.USER_AGREEMENT_URL)
        }
        binding.privacyPolicy.setOnClickListener {
            PrivacyCenterActivity.openWeb("隐私政策", PrivacyCenterActivity.PRIVACY_POLICY_URL)
        }
        binding.privacyCenter.setOnClickListener {
            ARouter.getInstance().build("/mine/privacyCenter").navigation()
        }
    }

    companion object {
        const val CONTACT_EMAIL = "service@camera.example"
    }
}
