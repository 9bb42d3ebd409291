package com.answer.camera.utils

import android.content.Context
import android.media.MediaPlayer

class AudioPlayUtils {

    /**
     * Plays the raw sound once; the player is released when it ends.
     */
    fun startPlay(resId: Int, context: Context) {
        MediaPlayer.create(context, resId)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
