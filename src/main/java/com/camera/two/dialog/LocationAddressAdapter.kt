/*
 * RecyclerView adapter that shows PoiItemV2 results by their title and passes a tapped item back
 * through poiItemV2Callback. The list is replaced only through refreshData, which diffs the
 * previous list against the new one. The view then gets separate insert, remove and change
 * notifications rather than a full reload.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItemV2
import com.camera.two.databinding.ItemLocationAddressBinding

/**
 * LocationAddressAdapter
 *
 * describe：定位地址poi适配器
 */
class LocationAddressAdapter(val context: Context) :
    RecyclerView.Adapter<LocationAddressAdapter.LocationAddressViewHolder>() {
    // poiItem回调
    var poiItemV2Callback: ((PoiItemV2) -> Unit)? = null

    /**
     * LocationAddressViewHolder
     */
    inner class LocationAddressViewHolder(val binding: ItemLocationAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    // 地址列表
    private var poiItemV2List: List<PoiItemV2> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationAddressViewHolder {
        val binding = ItemLocationAddressBinding.inflate(LayoutInflater.from(context), parent, false)
        return LocationAddressViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return poiItemV2List.size
    }

    override fun onBindViewHolder(holder: LocationAddressViewHolder, position: Int) {
        val data = poiItemV2List[position]
        holder.binding.address.text = data.title
        // The listener captures the item bound at this moment, so a tap reports the PoiItemV2
        // shown in that row; if no callback is set, the tap does nothing.
        holder.itemView.setOnClickListener {
            poiItemV2Callback?.invoke(data)
        }
    }

    /**
     * 刷新数据
     * @param poiItemV2s List<PoiItemV2>
     */
    fun refreshData(poiItemV2s: List<PoiItemV2>) {
        val oldData = poiItemV2List
        // Both checks use ==, so PoiItemV2 equality decides which rows match; for old [A, B] and
        // new [B, C], the diff removes A, keeps B and inserts C.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldData.size
            }

            override fun getNewListSize(): Int {
                return poiItemV2s.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldData[oldItemPosition] == poiItemV2s[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldData[oldItemPosition] == poiItemV2s[newItemPosition]
            }
        })
        // Swapped before dispatching, because the notifications make RecyclerView call
        // getItemCount and onBindViewHolder, which must see the new data.
        poiItemV2List = poiItemV2s
        result.dispatchUpdatesTo(this)
    }

}
