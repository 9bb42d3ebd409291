/*
 * Shows the given photo Uris in a RecyclerView and keeps a pick list, in tap order, of at most
 * maxCount of them. Each tap adds or removes a photo, redraws every row so the numbers stay in
 * order, and hands the pick list itself (not a copy) to selectedCallback. Setting photos empties
 * the pick list and reports that as well.
 */
package com.camera.two.ui.camera

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.answer.sdk.utils.ToastUtils
import com.bumptech.glide.Glide
import com.camera.two.databinding.ItemPuzzlePhotoBinding

/**
 * The album's photos; a tap picks or drops one, and picked ones show their place in the order.
 */
class PuzzlePhotoAdapter(private val maxCount: Int, private val selectedCallback: (List<Uri>) -> Unit) :
    RecyclerView.Adapter<PuzzlePhotoAdapter.PuzzlePhotoViewHolder>() {

    /**
     * Kept in tap order; a photo's number on screen is its index here plus one.
     */
    val selected = mutableListOf<Uri>()

    var photos: List<Uri> = emptyList()
        set(value) {
            field = value
            // A new photo list starts with nothing picked, and the callback hears the empty list.
            selected.clear()
            notifyDataSetChanged()
            selectedCallback(selected)
        }

    inner class PuzzlePhotoViewHolder(val binding: ItemPuzzlePhotoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PuzzlePhotoViewHolder =
        PuzzlePhotoViewHolder(ItemPuzzlePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: PuzzlePhotoViewHolder, position: Int) {
        val uri = photos[position]
        // This is -1 when the photo is not picked; the order badge is then hidden, so its text of
        // 0 is never seen.
        val index = selected.indexOf(uri)
        Glide.with(holder.binding.image).load(uri).centerCrop().into(holder.binding.image)
        holder.binding.order.visibility = if (index >= 0) View.VISIBLE else View.GONE
        holder.binding.order.text = "${index + 1}"
        holder.binding.root.setOnClickListener {
            when {
                uri in selected -> selected.remove(uri)
                // At the cap a new pick is refused with a toast, and nothing is redrawn or
                // reported.
                selected.size >= maxCount -> {
                    ToastUtils.makeTextShort("最多选择${maxCount}张照片")
                    return@setOnClickListener
                }
                else -> selected.add(uri)
            }
            // Removing one renumbers the others.
            notifyDataSetChanged()
            selectedCallback(selected)
        }
    }
}
