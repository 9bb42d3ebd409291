/*
 * Shows a web page inside a dialog fragment that covers most of the screen. The url is kept in the
 * fragment arguments. onCreateView inflates the binding, then onViewCreated sets up the web view,
 * loads the url and wires the back button. onStart then sizes and centres the window.
 */
package com.camera.two.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.answer.sdk.component.dialog.BaseDialogFragment
import com.answer.sdk.utils.AppUtils
import com.answer.sdk.utils.DimensionUtil
import com.camera.two.databinding.DialogWebBinding

class WebDialog() : BaseDialogFragment() {

    companion object {
        const val TAG = "PrivacyPolicyDialog"
    }

    // The url is kept in the arguments, so a dialog that the system recreates loads it again.
    constructor(url: String) : this() {
        arguments = Bundle().apply { putString("url", url) }
    }

    /**
     * Read on each access. requireArguments throws if no arguments were set, and !! throws if the
     * "url" key is missing, so the no-arg constructor only works when arguments are supplied
     * separately.
     */
    private val url get() = requireArguments().getString("url")!!

    /**
     * Assigned in onCreateView, and onViewCreated relies on that having happened first.
     */
    lateinit var binding: DialogWebBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWebBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webContent.apply {
            settings.apply {
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(false)
                javaScriptEnabled = true
                textZoom = 100
                loadWithOverviewMode = true
                useWideViewPort = false
                supportMultipleWindows()
                allowFileAccess = true
            }
            // The qualifier is needed because inside apply a plain url would resolve to the web
            // view's own current url, not this dialog's property.
            loadUrl(this@WebDialog.url)
        }
        binding.back.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Clears the default dialog background so only the inflated layout shows.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val screenDimensions = DimensionUtil.getScreenDimensions(AppUtils.appContext)
            // The window is sized as fractions of the screen, for example a 1080x2340 screen gives
            // 1026x2106 pixels.
            setLayout(
                (screenDimensions.widthPixels * 0.95f).toInt(),
                (screenDimensions.heightPixels * 0.9f).toInt()
            )
            setGravity(Gravity.CENTER)
        }
    }
}
