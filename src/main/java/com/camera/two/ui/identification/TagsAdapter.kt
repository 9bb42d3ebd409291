/*
 * Shows rows of five tag icons, each one clickable through its own container. Binding reads
 * indices 0 to 4 of each row's list directly. A click passes the clicked icon's drawable resource
 * id, not a position, to tagsCallback.
 */
package com.camera.two.ui.identification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.camera.two.bean.TagsTabBean
import com.camera.two.databinding.TabItemTagsBinding

class TagsAdapter(val context: Context, private val tagsList: List<TagsTabBean>) :
    RecyclerView.Adapter<TagsAdapter.TagsViewHolder>() {

    /**
     * Set by the host after the adapter is built; while it is null, clicks do nothing.
     */
    var tagsCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagsViewHolder {
        val binding = TabItemTagsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TagsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return tagsList.size
    }

    override fun onBindViewHolder(
        holder: TagsViewHolder,
        position: Int
    ) {
        val tagsBean = tagsList[position]
        val binding = holder.binding
        // Each bean's list must hold at least five entries, or binding throws; entries after the
        // fifth are never shown.
        binding.tags0.setImageResource(tagsBean.list[0].icon)
        // Each bind replaces these listeners with lambdas that capture the current tagsBean, so a
        // recycled holder always reports its current row.
        binding.tagsContainer0.setOnClickListener { tagsCallback?.invoke(tagsBean.list[0].icon) }
        binding.tags1.setImageResource(tagsBean.list[1].icon)
        binding.tagsContainer1.setOnClickListener { tagsCallback?.invoke(tagsBean.list[1].icon) }
        binding.tags2.setImageResource(tagsBean.list[2].icon)
        binding.tagsContainer2.setOnClickListener { tagsCallback?.invoke(tagsBean.list[2].icon) }
        binding.tags3.setImageResource(tagsBean.list[3].icon)
        binding.tagsContainer3.setOnClickListener { tagsCallback?.invoke(tagsBean.list[3].icon) }
        binding.tags4.setImageResource(tagsBean.list[4].icon)
        binding.tagsContainer4.setOnClickListener { tagsCallback?.invoke(tagsBean.list[4].icon) }
    }

    inner class TagsViewHolder(val binding: TabItemTagsBinding) : RecyclerView.ViewHolder(binding.root)
}
