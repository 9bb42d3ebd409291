/*
 * Loads a watermark view by tag, shows it as a centred preview and wires three editors to it: a
 * parameter list, a text colour list and an anti-counterfeiting switch. Each editor changes data
 * that the view reads and then calls refreshInfo, so the preview follows. Parameter taps go
 * through WatermarkParameterClickHandler, colour picks go through TextColorSelectedHandler, and
 * the switch goes through the view model's LiveData.
 */
package com.camera.two.ui.camera

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.answer.camera.watermarks.WatermarkHelper
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.helper.PermissionHelper
import com.camera.two.config.AppConfig
import com.camera.two.config.Preferences
import com.camera.two.databinding.ActivityWatermarkEditBinding
import com.camera.two.dialog.WatermarkParametersEditWindow
import com.camera.two.ui.vip.VipHelper

/**
 * Edits the watermark whose tag comes in "watermarkTag". Edits change that watermark's shared
 * info in place, so the camera screen shows them when it refreshes its watermark.
 */
@Route(path = "/watermark/edit")
class WatermarkEditActivity : BaseActivity() {

    private lateinit var binding: ActivityWatermarkEditBinding

    internal val vipHelper = VipHelper(context)

    internal val permissionHelper = PermissionHelper(context)

    /**
     * Built on first use of watermarkViewModel, from the store, factory and extras producers given
     * here.
     */
    private val watermarkViewModel: WatermarkViewModel by ViewModelLazy(
        WatermarkViewModel::class,
        ViewModelStoreProducer(this),
        ViewModelFactoryProducer(this),
        ViewModelExtrasProducer(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatermarkEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty tag. When no view matches, the screen closes, and the
        // return keeps the rest of onCreate from running.
        val watermarkView = WatermarkHelper(context).getWatermarkView(intent.getStringExtra("watermarkTag") ?: "")
        if (watermarkView == null) {
            finish()
            return
        }
        val watermarkInfo = watermarkView.watermarkInfo
        binding.preview.addView(
            watermarkView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )

        binding.parameterList.adapter = WatermarkParameterAdapter(context, watermarkInfo).apply {
            toEditCallback = WatermarkParameterClickHandler(this, watermarkInfo, this@WatermarkEditActivity, WatermarkParametersEditWindow(context), watermarkView)
            // A changed row (shown, hidden or edited) is redrawn in the preview too
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // notifyItemChanged arrives here as a range of one; a full notifyDataSetChanged
                // goes to onChanged instead and does not refresh the preview.
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    watermarkView.refreshInfo()
                }
            })
        }

        binding.colorList.adapter = ColorAdapter(context, AppConfig.editTextColors, Preferences.textColor).apply {
            colorCallback = TextColorSelectedHandler(watermarkView)
        }

        watermarkViewModel.isAntiCounterfeiting.observe(this, WatermarkEditActivityObserverAdapter {
            // A null value counts as unchecked.
            binding.antiCounterfeiting.isChecked = it == true
            watermarkView.refreshInfo()
        })
        binding.antiCounterfeiting.setOnClickListener {
            // The switch's own toggled state is sent to the view model; the observer above then
            // sets the switch and refreshes the preview.
            watermarkViewModel.changeIsAntiCounterfeiting(binding.antiCounterfeiting.isChecked)
        }

        binding.back.setOnClickListener { finish() }
        binding.save.setOnClickListener { finish() }
    }
}
