package com.answer.sdk.config

import com.tencent.mmkv.MMKV

/**
 * Stored settings; MMKV must be initialized by the application first.
 */
abstract class BasePreferences {
    protected val prefs: MMKV
        get() = MMKV.defaultMMKV()
}
