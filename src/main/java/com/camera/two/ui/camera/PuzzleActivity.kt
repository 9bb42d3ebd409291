/*
 * Lets the user pick photos from the device's images, newest first, and joins them into one
 * 1080-pixel-wide image that is saved and added to the gallery. After read permission is granted,
 * loadPhotos queries MediaStore on the IO dispatcher and hands the URIs to PuzzlePhotoAdapter,
 * which is given a limit of nine. The choose button copies the selection and opens
 * PuzzleFormatWindow, whose confirm callback starts savePuzzle. savePuzzle calls joinPhotos, which
 * decodes each photo downsampled by decodeBitmap and draws it onto a white canvas. The file is
 * then written on the IO dispatcher, and the main thread copies it to the gallery and finishes
 * with RESULT_OK.
 */
package com.camera.two.ui.camera

import android.Manifest
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.answer.camera.utils.BitmapUtils
import com.answer.sdk.component.activity.BaseActivity
import com.answer.sdk.helper.PermissionHelper
import com.answer.sdk.utils.GalleryUtils
import com.answer.sdk.utils.ToastUtils
import com.camera.two.config.FileConfig
import com.camera.two.databinding.ActivitySelectPhotoBinding
import com.camera.two.dialog.PuzzleFormatWindow
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 拼图页面：选择照片与格式，拼成一张图片保存到相册
 */
@Route(path = "/activity/puzzle")
class PuzzleActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectPhotoBinding
    private val permissionHelper = PermissionHelper(getContext())
    /**
     * Created on the first tap of choose and reused after that, so it remembers the last columns
     * and spacing.
     */
    private val formatWindow by lazy { PuzzleFormatWindow(context) }
    /**
     * The lambda rewrites the counter text each time the adapter reports a new selection.
     */
    private val adapter = PuzzlePhotoAdapter(MAX_COUNT) { selected ->
        binding.selectors.text = "已选择 ${selected.size}/$MAX_COUNT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.album.layoutManager = GridLayoutManager(context, 3)
        binding.album.adapter = adapter
        binding.selectors.text = "已选择 0/$MAX_COUNT"
        binding.btnToMine.setOnClickListener { finish() }
        binding.choose.setOnClickListener {
            // The selection is copied at tap time, so later taps in the grid do not change the
            // photos being joined.
            val selected = adapter.selected.toList()
            // A puzzle needs at least two photos; with fewer, the format window is not opened.
            if (selected.size < 2) {
                ToastUtils.makeTextShort("请至少选择2张照片")
            } else {
                formatWindow.show(selected.size) { columns, spacing -> savePuzzle(selected, columns, spacing) }
            }
        }
        // Android 13 replaced broad storage reads with READ_MEDIA_IMAGES for images.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // The first lambda shows the permission explanation. The second receives the result, and
        // only a grant loads photos.
        permissionHelper.checkAndRequestPermissions(listOf(permission), { permissions, _ ->
            permissionHelper.defaultPermissionTip(permissions)
        }, { granted, _, _ ->
            if (granted) loadPhotos() else ToastUtils.makeTextShort("获取权限失败")
        })
    }

    /**
     * The query runs on the IO dispatcher, off the main thread.
     */
    private fun loadPhotos() = lifecycleScope.launch(Dispatchers.IO) {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val photos = mutableListOf<Uri>()
        // Only IDs are read, sorted by DATE_ADDED DESC so the newest photos come first.
        contentResolver.query(collection, arrayOf(MediaStore.Images.Media._ID), null, null,
            "${MediaStore.Images.Media.DATE_ADDED} DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                // Each ID becomes a content URI under the images collection, which decodeBitmap
                // later opens.
                photos.add(ContentUris.withAppendedId(collection, cursor.getLong(0)))
            }
        }
        // The adapter is updated on the main thread.
        withContext(Dispatchers.Main) { adapter.photos = photos }
    }

    /**
     * Decoding, drawing and writing all happen on the IO dispatcher; only the result handling
     * moves to the main thread.
     */
    private fun savePuzzle(photos: List<Uri>, columns: Int, spacing: Int) = lifecycleScope.launch(Dispatchers.IO) {
        val puzzle = joinPhotos(photos, columns, spacing)
        // file is null when no photo could be decoded, and the save is skipped.
        val file = puzzle?.let { BitmapUtils.saveBitmap(it, File(FileConfig.picturesDir, "${System.currentTimeMillis()}_puzzle.jpg")) }
        withContext(Dispatchers.Main) {
            if (file == null || !file.exists()) {
                ToastUtils.makeTextShort("保存失败")
                return@withContext
            }
            // The copy in the app's pictures directory is also added to the gallery under the
            // watermarkCamera album name.
            GalleryUtils.saveImageToGallery(context, "watermarkCamera", file)
            ToastUtils.makeTextShort("保存成功")
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * One column keeps each photo's proportions; more columns crop each photo to a square cell.
     */
    private fun joinPhotos(photos: List<Uri>, columns: Int, spacing: Int): Bitmap? {
        // The width left after spacing on both outer edges and between cells, split evenly. For
        // example, 3 columns with spacing 8 give (1080 - 32) / 3 = 349, and integer division
        // leaves 1 pixel unused at the right.
        val cell = (PUZZLE_WIDTH - spacing * (columns + 1)) / columns
        // Photos that fail to decode are dropped, so grid positions close up and the rows may be
        // fewer than the selection suggests.
        val bitmaps = photos.mapNotNull { decodeBitmap(it, cell) }
        if (bitmaps.isEmpty()) return null
        // Rounds up to whole rows; for example, 5 photos in 3 columns give (5 + 2) / 3 = 2 rows.
        val rows = (bitmaps.size + columns - 1) / columns
        val height = if (columns == 1) {
            // Each photo is scaled to the cell width, keeping its proportions. For example, a
            // 2000x1500 decode at cell 1064 becomes 1500 * 1064 / 2000 = 798 high, with spacing
            // above, below and between photos.
            bitmaps.sumOf { it.height * cell / it.width } + spacing * (bitmaps.size + 1)
        } else {
            // For example, 2 rows of 349 with spacing 8 give 698 + 24 = 722.
            rows * cell + spacing * (rows + 1)
        }
        val puzzle = Bitmap.createBitmap(PUZZLE_WIDTH, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(puzzle)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        // White shows through the spacing and through any empty cells in the last row.
        canvas.drawColor(Color.WHITE)
        var top = spacing
        bitmaps.forEachIndexed { index, bitmap ->
            if (columns == 1) {
                // This uses the same formula as the height sum above, so the stacked photos
                // exactly fill the bitmap.
                val cellHeight = bitmap.height * cell / bitmap.width
                canvas.drawBitmap(bitmap, null, Rect(spacing, top, spacing + cell, top + cellHeight), paint)
                top += cellHeight + spacing
            } else {
                // Takes the largest centered square. For example, a 1500x2000 decode gives side
                // 1500, left 0 and srcTop 250.
                val side = minOf(bitmap.width, bitmap.height)
                val left = (bitmap.width - side) / 2
                val srcTop = (bitmap.height - side) / 2
                // index % columns picks the column and index / columns the row. For example, index
                // 4 in 3 columns with cell 349 and spacing 8 lands at x = y = 8 + 357 = 365.
                val x = spacing + index % columns * (cell + spacing)
                val y = spacing + index / columns * (cell + spacing)
                canvas.drawBitmap(bitmap, Rect(left, srcTop, left + side, srcTop + side), Rect(x, y, x + cell, y + cell), paint)
            }
            // Each decoded photo is recycled once drawn, since only the puzzle bitmap is needed
            // afterwards.
            bitmap.recycle()
        }
        return puzzle
    }

    private fun decodeBitmap(uri: Uri, width: Int): Bitmap? {
        // A bounds-only decode reads the image size without allocating pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // A stream that cannot be opened or is not an image leaves the sizes unset, and the photo
        // is skipped.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sampleSize = 1
        // Doubles the sample size while the halved width still reaches the target, so the decoded
        // width stays at or above the cell. For example, 4000 wide with a cell of 349 stops at 8,
        // giving 500.
        while (bounds.outWidth / (sampleSize * 2) >= width) sampleSize *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        // A fresh stream is opened because the bounds pass already consumed the first one.
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    companion object {
        private const val MAX_COUNT = 9
        /**
         * Width of the joined image in pixels, which every cell and spacing calculation shares.
         */
        private const val PUZZLE_WIDTH = 1080
    }
}
