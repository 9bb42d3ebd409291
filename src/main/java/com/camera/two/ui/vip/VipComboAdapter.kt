/*
 * Shows products as selectable cards and keeps a single selection, starting on the product with id
 * "lifelong", or none if no product has it. A tap replaces the selection, and the setter redraws
 * every row because both the old and the new card change state. updatePrice edits a product in
 * place and redraws only that row.
 */
package com.camera.two.ui.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.answer.camera.model.Product
import com.camera.two.databinding.ItemVipComboBinding

class VipComboAdapter(val context: Context, private var products: List<Product>) :
    RecyclerView.Adapter<VipComboAdapter.VipComboViewHolder>() {
    var selectedProduct: Product? = products.firstOrNull { it.id == "lifelong" }
        set(value) {
            field = value
            notifyDataSetChanged() // 刷新UI
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipComboViewHolder {
        val binding = ItemVipComboBinding.inflate(LayoutInflater.from(context), parent, false)
        return VipComboViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: VipComboViewHolder, position: Int) {
        val product = products[position]
        holder.binding.apply {
            description.text = product.description
            name.text = product.name
            price.text = "¥${product.price}"
            origPrice.text = "原价¥${product.origPrice}"
            // 设置选中状态
            root.isSelected = selectedProduct?.id == product.id
            // 点击事件
            container.setOnClickListener {
                selectedProduct = product
            }
        }
    }

    fun updatePrice(position: Int, newPrice: Double) {
        // Positions outside the list are ignored, so a stale index does nothing.
        if (position in products.indices) {
            // This changes the shared Product object, so selectedProduct also sees the new price
            // when it refers to this entry.
            products[position].price = newPrice
            notifyItemChanged(position)
        }
    }

    inner class VipComboViewHolder(val binding: ItemVipComboBinding) :
        RecyclerView.ViewHolder(binding.root)
}
