/*
 * Lists the watermarks of one group and marks the current one by comparing tags. Taps select a row
 * by tag and notify onSelect. Only the selected row shows an edit button, which calls onEdit. The
 * list and the current tag are set separately, so the highlight carries over when WatermarkWindow
 * swaps in another group's list.
 */
package com.camera.two.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.answer.camera.watermarks.WatermarkInfo
import com.camera.two.config.WatermarkConfig
import com.camera.two.databinding.ItemWatermarkBinding

/**
 * The watermarks of one group. The current one (by tag) shows selected with its edit button.
 */
class WatermarkAdapter(
    private val context: Context,
    private val onSelect: (WatermarkInfo) -> Unit,
    private val onEdit: (WatermarkInfo) -> Unit
) : RecyclerView.Adapter<WatermarkAdapter.WatermarkViewHolder>() {
    private var watermarks: List<WatermarkInfo> = emptyList()
    /**
     * Kept apart from the list, so switching groups keeps the choice and highlights it wherever
     * its tag appears.
     */
    private var currentTag: String? = null

    inner class WatermarkViewHolder(val binding: ItemWatermarkBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setWatermarks(watermarks: List<WatermarkInfo>) {
        this.watermarks = watermarks
        /**
         * The whole list is rebound because any row's selection state may depend on the new data.
         */
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentTag(tag: String?) {
        currentTag = tag
        // Changing the tag affects both the old and the new selected rows, so every row is
        // rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatermarkViewHolder =
        WatermarkViewHolder(ItemWatermarkBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = watermarks.size

    override fun onBindViewHolder(holder: WatermarkViewHolder, position: Int) {
        val watermarkInfo = watermarks[position]
        val isCurrent = watermarkInfo.tag == currentTag
        with(holder.binding) {
            root.isSelected = isCurrent
            title.text = watermarkInfo.title
            // For example, parameters titled "Time" and "Place" show as "Time · Place".
            summary.text = watermarkInfo.parameters.joinToString(" · ") { it.title }
            // The member badge depends only on the tag, through WatermarkConfig.
            vip.visibility = if (WatermarkConfig.isVipWatermark(watermarkInfo.tag)) View.VISIBLE else View.GONE
            edit.visibility = if (isCurrent) View.VISIBLE else View.GONE
            // Listeners are set on every bind, so a recycled view always acts on the watermark it
            // currently shows.
            edit.setOnClickListener { onEdit(watermarkInfo) }
            root.setOnClickListener {
                // The highlight is updated locally before onSelect runs, so the row shows as
                // selected without waiting for the caller.
                setCurrentTag(watermarkInfo.tag)
                onSelect(watermarkInfo)
            }
        }
    }
}
