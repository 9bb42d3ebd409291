// Stand-in for MMKV (com.tencent:mmkv), whose native libraries cannot load on the JVM: the same
// calls, kept in an Android SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * Values live in SharedPreferences here, not in MMKV's memory-mapped files.
 */
class MMKV private constructor(private val sp: SharedPreferences) : SharedPreferences by sp {

    fun encode(key: String, value: Boolean): Boolean = sp.edit().putBoolean(key, value).commit()

    fun encode(key: String, value: Int): Boolean = sp.edit().putInt(key, value).commit()

    fun encode(key: String, value: String?): Boolean = sp.edit().putString(key, value).commit()

    fun decodeBool(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = sp.getInt(key, defaultValue)

    fun decodeString(key: String, defaultValue: String?): String? = sp.getString(key, defaultValue)

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return this.context.filesDir.absolutePath + "/mmkv"
        }

        // Before initialize this throws UninitializedPropertyAccessException, not MMKV's
        // IllegalStateException.
        @JvmStatic
        fun defaultMMKV(): MMKV = MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
    }
}
