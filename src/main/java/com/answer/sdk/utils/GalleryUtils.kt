/*
 * Publishes an image file into the shared MediaStore images collection under a Pictures subfolder,
 * reporting success through an optional callback. It inserts a row, copies the bytes through the
 * returned URI, then deletes the row on failure or clears the pending flag on success.
 */
package com.answer.sdk.utils

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

object GalleryUtils {
    /**
     * Copies [file] into the gallery as MediaStore.Images under Pictures/[folderName] and reports
     * whether it was stored.
     */
    fun saveImageToGallery(
        context: Context,
        folderName: String,
        file: File,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$folderName")
                // Keeps the entry hidden from other apps until the copy finishes and the flag is
                // cleared below.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            } else {
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
                dir.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(dir, file.name).absolutePath)
            }
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // A null stream or any I/O error becomes false through runCatching instead of throwing.
        val saved = uri != null && runCatching {
            resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        }.isSuccess
        if (uri != null) {
            if (!saved) {
                // Removes the half-written row so no empty entry shows in the gallery.
                resolver.delete(uri, null, null)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
            }
        }
        callback?.invoke(saved)
    }
}
