/*
 * A bottom popup with one tab per group in WatermarkConfig.watermarkGroups above a shared
 * WatermarkAdapter list. Selecting a tab loads that group's watermarks into the adapter.
 * refreshCurrentWatermarkInfo moves the highlight by tag. Taps and edit requests go straight from
 * the adapter to the onSelect and onEdit given to the constructor.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.answer.camera.watermarks.WatermarkInfo
import com.camera.two.config.WatermarkConfig
import com.camera.two.databinding.WindowWatermarkBinding
import com.google.android.material.tabs.TabLayout
import razerdp.basepopup.BasePopupWindow

/**
 * The watermark groups as tabs, each listing its watermarks. A tap chooses one; the current one
 * has an edit button.
 */
class WatermarkWindow(
    context: Context,
    onSelect: (WatermarkInfo) -> Unit,
    onEdit: (WatermarkInfo) -> Unit
) : BasePopupWindow(context) {
    private val binding by lazy { WindowWatermarkBinding.inflate(LayoutInflater.from(context)) }
    /**
     * The groups are read once, so tabs and the list reflect the groups present when the window
     * was built.
     */
    private val groups = WatermarkConfig.watermarkGroups
    private val adapter = WatermarkAdapter(context, onSelect, onEdit)

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setBackground(0)
        binding.watermarkList.adapter = adapter
        // The listener is added before any tab exists, so selecting the first tab added already
        // fills the list.
        binding.groupTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are added in group order, so a tab's position is its index in groups.
                adapter.setWatermarks(groups[tab.position].watermarkInfoList)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first tab added is selected, which fills the list
        groups.forEach { binding.groupTabs.addTab(binding.groupTabs.newTab().setText(it.name)) }
    }

    fun refreshCurrentWatermarkInfo(watermarkInfo: WatermarkInfo?) {
        // Only the tag is passed, so the highlight follows the watermark across every group's
        // list.
        adapter.setCurrentTag(watermarkInfo?.tag)
    }
}
