/*
 * Shows color swatches in a RecyclerView, marks the one equal to selectedColor and reports taps
 * through colorCallback. onBindViewHolder sets each swatch's selected flag first, and
 * setColorViewBg then reads that flag to choose between a ringed look and a plain one, so the two
 * steps must stay in that order. A tap on the swatch or its container goes to colorClick, which
 * redraws the old and new rows before calling back. resetSelectedColor instead rebinds every row.
 */
package com.camera.two.ui.camera

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.camera.two.R
import com.camera.two.databinding.ItemTextColorBinding

class ColorAdapter(
    val context: Context,
    private val colors: List<Int>,
    var selectedColor: Int
) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    var colorCallback: ((Int) -> Unit)? = null

    inner class ColorViewHolder(val binding: ItemTextColorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ItemTextColorBinding.inflate(LayoutInflater.from(context), parent, false)
        return ColorViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = colors[position]
        val binding = holder.binding
        // This must run before setColorViewBg, because setColorViewBg reads isSelected to decide
        // on padding and ring.
        binding.colorItem.isSelected = color == selectedColor
        // Row 0 shows the color_icon drawable instead of a filled circle, and when it is selected
        // its ring gets a black fill.
        if (position == 0) {
            setColorViewBg(
                binding.colorItem,
                color,
                ContextCompat.getDrawable(context, R.drawable.color_icon), true
            )
        } else {
            setColorViewBg(binding.colorItem, color)
        }
        binding.colorItem.setOnClickListener {
            colorClick(color, position)

        }
        binding.container.setOnClickListener{
            colorClick(color, position)

        }

    }

    private fun colorClick(color: Int, position: Int) {
        // indexOf gives -1 when the previous color is not in colors, and the range check then
        // skips that redraw. With duplicate colors, only the first match is redrawn.
        val oldPosition = colors.indexOf(selectedColor)
        selectedColor = color
        if (oldPosition in 0..<colors.size) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(position)
        colorCallback?.invoke(color)
    }


    fun setColorViewBg(
        imageView: ImageView,
        bgColor: Int,
        drawable: Drawable? = null,
        isFirst: Boolean = false
    ) {
        val bgDrawable = GradientDrawable()
        bgDrawable.setStroke(context.resources.getDimensionPixelSize(R.dimen.dp_8), bgColor)
        var colorDrawable = drawable
        if (drawable == null) {
            colorDrawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(bgColor)
            }
        }
        // A selected swatch gets dp_16 padding, which shrinks the icon inside the ring. An
        // unselected one loses its padding and background, so recycled views do not keep an old
        // ring.
        if (imageView.isSelected) {
            val padding = imageView.context.resources.getDimensionPixelSize(R.dimen.dp_16)
            imageView.setPadding(padding, padding, padding, padding)
            imageView.setImageDrawable(colorDrawable)
            bgDrawable.shape = GradientDrawable.OVAL
            if (isFirst) {
                bgDrawable.setColor(Color.BLACK)
            }
            imageView.background = bgDrawable
        } else {
            imageView.setPadding(0, 0, 0, 0)
            imageView.setImageDrawable(colorDrawable)
            imageView.background = null
        }
    }

    fun resetSelectedColor(color: Int) {
        selectedColor = color
        // Every row is rebound, because the old position is not looked up here. The callback fires
        // even when the color is unchanged.
        notifyDataSetChanged()
        colorCallback?.invoke(color)
    }
}
