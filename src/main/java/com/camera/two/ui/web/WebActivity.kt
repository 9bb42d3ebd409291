/*
 * Shows a routed page. The title and url extras are injected, the title is shown, and the url
 * loads in a WebView with JavaScript on.
 */
package com.camera.two.ui.web

import android.os.Bundle
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.answer.sdk.component.activity.BaseActivity
import com.camera.two.databinding.ActivityWebBinding

/**
 * 网页页面：标题下显示 url 的内容
 */
@Route(path = "/web/activity")
class WebActivity : BaseActivity() {
    private lateinit var binding: ActivityWebBinding

    @Autowired(name = "title")
    @JvmField
    var webTitle: String = ""

    @Autowired
    @JvmField
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title.text = webTitle
        binding.back.setOnClickListener { finish() }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            // With a plain WebViewClient set, link clicks load inside this WebView instead of
            // being handed to another app.
            webViewClient = WebViewClient()
            // Qualified because inside apply a bare url would be the WebView's own url.
            loadUrl(this@WebActivity.url)
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy.
        binding.webView.destroy()
        super.onDestroy()
    }
}
