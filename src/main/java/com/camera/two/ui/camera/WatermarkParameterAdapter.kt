/*
 * Lists the parameters of one WatermarkInfo, with a visibility toggle, title, value and edit
 * marker on each row. Each row's views mirror the parameter's visible, visibleEditable and
 * valueEditable flags. Toggling visibility changes the shared parameter object in place and
 * rebinds that row. A tap on the value area hands the parameter and its position to
 * toEditCallback. After an edit, the adapter does not redraw the row by itself.
 */
package com.camera.two.ui.camera

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.answer.camera.location.LocationHelper
import com.answer.camera.watermarks.WatermarkInfo
import com.answer.camera.watermarks.WatermarkParameter
import com.camera.two.databinding.ItemWatermarkParameterBinding

class WatermarkParameterAdapter(
    val context: Context,
    private val watermarkInfo: WatermarkInfo
) : RecyclerView.Adapter<WatermarkParameterAdapter.WatermarkParameterViewHolder>() {
    var toEditCallback: ((WatermarkParameter, Int) -> Unit)? = null

    inner class WatermarkParameterViewHolder(val binding: ItemWatermarkParameterBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatermarkParameterAdapter.WatermarkParameterViewHolder {
        val binding = ItemWatermarkParameterBinding.inflate(LayoutInflater.from(context), parent, false)
        return WatermarkParameterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return watermarkInfo.parameters.size
    }

    override fun onBindViewHolder(
        holder: WatermarkParameterViewHolder,
        position: Int
    ) {
        val parameter = watermarkInfo.parameters[position]
        with(holder.binding) {
            this.visible.isSelected = parameter.visible
            this.visible.isEnabled=parameter.visibleEditable
            this.title.text = parameter.title
            // 1: 时间, 2: 地点, 3: 经纬度
            this.value.text = when (parameter.type) {
                1 -> watermarkInfo.dateTime
                2 -> watermarkInfo.location
                3 -> {
                    val value= parameter.value
                    if (value.isEmpty()) {
                        LocationHelper.formatLatitudeLongitude()
                    }else{
                        value
                    }
                }
                else -> parameter.value
            }
            this.value.isEnabled=parameter.valueEditable
            // The edit marker appears only for editable values, and GONE removes its space from
            // the row.
            this.toEdit.visibility= if(parameter.valueEditable) View.VISIBLE else View.GONE

            this.visible.setOnClickListener {
                // The new state is the opposite of the view's isSelected, which this bind set from
                // parameter.visible. Rebinding then refreshes the toggle.
                parameter.visible= !it.isSelected
                notifyItemChanged(position)
            }
            this.valueContainer.setOnClickListener {
                // This listener is attached on every row, whatever valueEditable is, because
                // disabling the value view does not block clicks on its container.
                toEditCallback?.invoke(parameter, position)
            }

        }

    }
}
