/*
 * Lists sign-in records, each row showing a time and an amount, and swaps in new lists through a
 * diff so only changed rows update. refreshData diffs the current list against the new one, then
 * stores the new list before dispatching. That order matters because the dispatched updates make
 * RecyclerView read the count and bind rows from the stored data.
 */
package com.camera.two.ui.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.camera.two.bean.VipSingInData
import com.camera.two.databinding.ItemVipSignBinding

class VipSignInAdapter(
    val context: Context,
    private var items: List<VipSingInData>
) : RecyclerView.Adapter<VipSignInAdapter.VipSignInViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VipSignInViewHolder {
        val binding = ItemVipSignBinding.inflate(LayoutInflater.from(context), parent, false)
        return VipSignInViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: VipSignInViewHolder,
        position: Int
    ) {
        val item = items[position]
        with(holder.binding) {
            time.text = item.time
            // The amount is shown as its plain toString form, with no unit or formatting.
            getAmount.text = item.amount.toString()
        }
    }

    inner class VipSignInViewHolder(val binding: ItemVipSignBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun refreshData(items: List<VipSingInData>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = this@VipSignInAdapter.items.size

            // Unqualified items here means the refreshData parameter, the new list; the old list
            // needs the this@VipSignInAdapter qualifier.
            override fun getNewListSize(): Int = items.size

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Identity uses the same equality as content, so an edited record is treated as a
                // removal plus an insertion rather than an in-place change.
                return this@VipSignInAdapter.items[oldItemPosition] == items[newItemPosition]
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return this@VipSignInAdapter.items[oldItemPosition] == items[newItemPosition]

            }
        })

        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }
}
