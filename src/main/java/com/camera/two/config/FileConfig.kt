package com.camera.two.config

import android.os.Environment
import com.answer.sdk.utils.AppUtils
import java.io.File

/** The app's own folders on external storage, created when first asked for. */
object FileConfig {
    val picturesDir: File
        get() = appDir(Environment.DIRECTORY_PICTURES)

    val videosDir: File
        get() = appDir(Environment.DIRECTORY_MOVIES)

    private fun appDir(type: String): File {
        val context = AppUtils.appContext
        // getExternalFilesDir is null while external storage is unavailable.
        return (context.getExternalFilesDir(type) ?: File(context.filesDir, type)).apply { mkdirs() }
    }
}
