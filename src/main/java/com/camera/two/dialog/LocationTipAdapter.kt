/*
 * RecyclerView adapter for input tips: each row shows a Tip's name with a divider line below it,
 * except the final row, and a tap passes the Tip to tipCallback. refreshData diffs the old list
 * against the new one. It counts whether a row is last as part of its content, so the dividers
 * stay correct after the list grows or shrinks.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.help.Tip
import com.camera.two.databinding.ItemLocationTipBinding

/**
 * LocationTipAdapter
 *
 * describe：定位地址提示适配器
 */
class LocationTipAdapter(val context: Context) :
    RecyclerView.Adapter<LocationTipAdapter.LocationTipViewHolder>() {

    // 提示回调
    var tipCallback: ((Tip) -> Unit)? = null

    /**
     * LocationTipViewHolder
     */
    inner class LocationTipViewHolder(val binding: ItemLocationTipBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 提示文字集合
    private var tips: List<Tip> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationTipViewHolder {
        val binding = ItemLocationTipBinding.inflate(LayoutInflater.from(context), parent, false)
        return LocationTipViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tips.size
    }

    override fun onBindViewHolder(holder: LocationTipViewHolder, position: Int) {
        val tip = tips[position]
        holder.binding.also {
            it.tip.text = tip.name
            // With a single tip, lastIndex is 0, so that only row hides its divider; an empty list
            // binds no rows at all.
            it.dividingLine.visibility = if (position == tips.lastIndex) View.INVISIBLE else View.VISIBLE
        }
        holder.itemView.setOnClickListener {
            tipCallback?.invoke(tip)
        }
    }

    /**
     * 刷新数据
     * @param tips List<Tip>
     */
    fun refreshData(tips: List<Tip>) {
        val oldData = this.tips
        // For old [A, B] and new [A, B, C], B keeps its identity but is no longer last, so it is
        // rebound and shows its divider, while C is inserted with its divider hidden.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldData.size
            }

            override fun getNewListSize(): Int {
                return tips.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldData[oldItemPosition] == tips[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // A row that becomes or stops being the last one is rebound for its divider.
                return oldData[oldItemPosition] == tips[newItemPosition] &&
                        (oldItemPosition == oldData.lastIndex) == (newItemPosition == tips.lastIndex)
            }
        })
        // Assigned before dispatching, so the rebinds the notifications trigger read the new list
        // and its new lastIndex.
        this.tips = tips
        result.dispatchUpdatesTo(this)
    }

}
