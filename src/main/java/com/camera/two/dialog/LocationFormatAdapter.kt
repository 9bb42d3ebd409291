/*
 * RecyclerView adapter that lists address format codes, shows each one as the text LocationHelper
 * returns for that code, and reports the tapped code through formatCallback. The first list comes
 * from the constructor. Later lists go through refreshData, which diffs the old list against the
 * new one, then swaps the list in and dispatches the updates.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.answer.camera.location.LocationHelper
import com.camera.two.databinding.ItemLocationFormatBinding

/**
 * LocationFormatAdapter
 *
 * describe：地址模式适配器
 */
class LocationFormatAdapter(val context: Context, var formats: List<Int> = listOf()) :
    RecyclerView.Adapter<LocationFormatAdapter.LocationFormatViewHolder>() {

    // 地址模式回调
    var formatCallback: ((Int) -> Unit)? = null

    /**
     * LocationFormatViewHolder
     */
    inner class LocationFormatViewHolder(val binding: ItemLocationFormatBinding) :
        RecyclerView.ViewHolder(binding.root)

    // LocationHelper
    private val locationHelper = LocationHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationFormatViewHolder {
        val binding = ItemLocationFormatBinding.inflate(LayoutInflater.from(context), parent, false)
        return LocationFormatViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return formats.size
    }

    override fun onBindViewHolder(holder: LocationFormatViewHolder, position: Int) {
        val type = formats[position]
        holder.binding.addressFormat.text = LocationHelper.getFormatAddressByPoiItemV2(type)
        holder.itemView.setOnClickListener {
            // The tap reports the raw int code, not the text shown in the row.
            formatCallback?.invoke(type)
        }
    }

    /**
     * 刷新数据
     * @param formats List<Int>
     */
    fun refreshData(formats: List<Int>) {
        // Inside the callback below, formats means the parameter (the new list) because it shadows
        // the property; the old list is read through the oldData snapshot.
        val oldData = this.formats
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldData.size
            }

            override fun getNewListSize(): Int {
                return formats.size
            }

            // Ints compare by value, so equal codes count as the same item; going from old [1, 2,
            // 3] to new [1, 3] gives one removal at position 1 and no rebinds.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldData[oldItemPosition] == formats[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldData[oldItemPosition] == formats[newItemPosition]
            }
        })
        // Assigned before dispatching, so the rebinds the notifications trigger read the new list.
        this.formats = formats
        result.dispatchUpdatesTo(this)
    }
}
