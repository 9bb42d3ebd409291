/*
 * Feeds a ViewPager2 a sequence that never ends in practice: it reports Int.MAX_VALUE items and
 * maps each adapter position onto the real list with position % items.size. An entry is either a
 * layout that is inflated as it is, or an image drawn into an item_image view. The view type picks
 * the holder, and only image holders get data bound.
 */
package com.camera.two.ui.identification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.camera.two.R
import com.camera.two.bean.BannerItem

class IDPhotoTipAdapter(
    private val items: List<BannerItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_LAYOUT = 0
        private const val TYPE_IMAGE = 1
    }

    /**
     * For example, with four items position 4001 maps to index 1. An empty list would make the
     * modulo throw.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position % items.size]) {
            is BannerItem.LayoutItem -> TYPE_LAYOUT
            is BannerItem.ImageItem -> TYPE_IMAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LAYOUT -> {
                // 获取layoutId，这里需要从列表中获取第一个LayoutItem的layoutId
                val layoutId = (items[0] as BannerItem.LayoutItem).layoutId
                // Every layout-type page is inflated from the first entry's layoutId, so items[0]
                // must be a LayoutItem.
                val view = LayoutInflater.from(parent.context)
                    .inflate(layoutId, parent, false)
                LayoutViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_image, parent, false)
                ImageViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LayoutViewHolder -> {
                // 布局项已经通过inflate加载，不需要额外绑定
            }

            is ImageViewHolder -> {
                val item = items[position % items.size] as BannerItem.ImageItem
                holder.imageView.setImageResource(item.imageRes)
            }
        }
    }

    /**
     * Large enough that a pager starting near the middle never reaches either end in practice.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE

    class LayoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * item_image must contain an ImageView with id imageView, or creating the holder throws.
         */
        val imageView: ImageView = itemView.findViewById<ImageView>(R.id.imageView)!!
    }
}
