// Stand-in for the feedback server (not rebuilt here): each submitted text is appended to
// feedback.txt in the app's files dir, and the answer is success once it is written.
package com.answer.camera.service

import android.content.Context
import com.answer.sdk.helper.OptionError
import com.answer.sdk.helper.OptionResult
import com.answer.sdk.helper.OptionSuccess
import java.io.File
import java.io.IOException

class FeedbackService(private val context: Context) {

    fun submit(content: String): OptionResult<Unit> = try {
        File(context.filesDir, "feedback.txt").appendText("${System.currentTimeMillis()}\t${content.replace("\n", " ")}\n")
        OptionSuccess(Unit)
    } catch (e: IOException) {
        OptionError(e.message)
    }
}
