/*
 * Lets the user pick one of three resolution levels, with index 0 for the container at the top
 * through 2 at the bottom. Each container's click passes its index to setSelectResolutionRatio.
 * That method stores the index and shows only the matching check mark. The choice lives only in
 * selectResolutionRatio: this code writes it nowhere else, and until a tap the marks keep their
 * layout state.
 */
package com.camera.two.ui.camera

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.two.databinding.ActivityResolutionSettingBinding

@Route(path = "/resolution/setting")
class ResolutionSettingActivity : AppCompatActivity() {
    lateinit var binding: ActivityResolutionSettingBinding
    private var selectResolutionRatio = 0 //默认为最高分辨率

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityResolutionSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intView()
    }

    private fun intView() {
        // A tap on the toolbar closes the page.
        binding.toolbar.setOnClickListener {
            finish()
        }
        binding.superDefinitionContainer.setOnClickListener {
            setSelectResolutionRatio(0)
        }
        binding.commonContainer.setOnClickListener {
            setSelectResolutionRatio(1)
        }
        binding.lowContainer.setOnClickListener {
            setSelectResolutionRatio(2)
        }
    }

    /**
     * Hidden marks use INVISIBLE rather than GONE, so they keep their space and the rows do not
     * shift. A value outside 0..2 hides all three marks.
     */
    private fun setSelectResolutionRatio(selectResolutionRatio: Int) {
        this.selectResolutionRatio = selectResolutionRatio
        binding.superDefinition.visibility = if (selectResolutionRatio == 0) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.common.visibility = if (selectResolutionRatio == 1) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        binding.low.visibility = if (selectResolutionRatio == 2) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

    }
}
