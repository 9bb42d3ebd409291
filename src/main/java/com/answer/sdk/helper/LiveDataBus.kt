package com.answer.sdk.helper

import androidx.lifecycle.MutableLiveData

/**
 * App-wide event channels: one MutableLiveData per key, created on first use.
 */
object LiveDataBus {
    private val channels = mutableMapOf<String, MutableLiveData<Any?>>()

    @Synchronized
    fun with(key: String): MutableLiveData<Any?> = channels.getOrPut(key) { MutableLiveData() }
}
