/*
 * Binds a list of report parameters to rows that show title and value. Replacing the list redraws
 * every row, and a tap on a row passes its parameter and current position to itemClick.
 */
package com.camera.two.ui.camera

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.answer.camera.reports.ReportParameter
import com.camera.two.databinding.ItemReportParameterBinding

/**
 * One row per report parameter (title: value); a tap hands the parameter and its position on.
 */
class ReportParameterAdapter(private val itemClick: (ReportParameter, Int) -> Unit) :
    RecyclerView.Adapter<ReportParameterAdapter.ReportParameterViewHolder>() {

    var parameters: List<ReportParameter> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ReportParameterViewHolder(val binding: ItemReportParameterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportParameterViewHolder =
        ReportParameterViewHolder(ItemReportParameterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = parameters.size

    override fun onBindViewHolder(holder: ReportParameterViewHolder, position: Int) {
        val parameter = parameters[position]
        holder.binding.title.text = parameter.title
        holder.binding.value.text = parameter.value
        // bindingAdapterPosition is read at tap time, so the position stays right after rows move;
        // it is RecyclerView.NO_POSITION (-1) if the row has left the adapter.
        holder.binding.root.setOnClickListener { itemClick(parameter, holder.bindingAdapterPosition) }
    }
}
