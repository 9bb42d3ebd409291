package com.answer.camera.camera

/**
 * What the record button stands for: ready for a picture or a video, a picture or video waiting
 * [delay] seconds, or a video recording for [duration] seconds.
 */
sealed class RecordStatus

object PreparePicture : RecordStatus()

object PrepareVideo : RecordStatus()

data class DelayPicture(val delay: Int) : RecordStatus()

data class DelayVideo(val delay: Int) : RecordStatus()

data class RecordingVideo(val duration: Long) : RecordStatus()
