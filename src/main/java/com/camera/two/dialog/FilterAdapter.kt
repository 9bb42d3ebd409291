/*
 * A RecyclerView adapter that shows one row per item of an untyped list and reports taps as
 * adapter positions through itemPositionCallback. Filters entries take their label from the
 * matching index in AppConfig.filtersTwo, and other items show their toString. FilterSelectWindow
 * turns each reported position back into a filter.
 */
package com.camera.two.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.camera.two.config.AppConfig
import com.camera.two.databinding.ItemFilterBinding
import com.otaliastudios.cameraview.filter.Filters

/**
 * One row per filter. A camera filter is named by its label in AppConfig.filtersTwo; any other
 * item shows as its own text.
 */
class FilterAdapter(val context: Context, private val filters: List<*>) :
    RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    /**
     * It receives the tapped row's adapter position; when it is null, taps are ignored.
     */
    var itemPositionCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = filters[position]
        // indexOf gives -1 when the filter is not in AppConfig.filters, and getOrNull(-1) is null.
        // That case, like a filtersTwo list that is too short, falls back to the enum name.
        holder.binding.name.text = if (filter is Filters) {
            AppConfig.filtersTwo.getOrNull(AppConfig.filters.indexOf(filter)) ?: filter.name
        } else {
            filter.toString()
        }
        holder.binding.root.setOnClickListener {
            // The position is read when the click happens rather than captured at bind time, so it
            // stays right after rows move.
            itemPositionCallback?.invoke(holder.bindingAdapterPosition)
        }
    }

    inner class FilterViewHolder(val binding: ItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
