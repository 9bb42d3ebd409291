package com.camera.two.utils

import android.graphics.Bitmap
import android.util.LruCache

/**
 * One process-wide cache shared by every caller.
 */
object BitmapCache {
    // LruCache 用于缓存 Bitmap
    private val cacheSize: Int = (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8 // 使用最大内存的1/8，以KB为单位
    private val bitmapCache: LruCache<String, android.graphics.Bitmap> = object : LruCache<String, android.graphics.Bitmap>(cacheSize) {
        // Must use the same KB unit as cacheSize; bitmaps under 1 KB count as 0.
        override fun sizeOf(key: String, bitmap: android.graphics.Bitmap): Int {
            // 返回 Bitmap 的大小，以KB为单位
            return bitmap.byteCount / 1024
        }
    }

    /**
     * 存储 Bitmap 到缓存中
     * @param key 缓存的键
     * @param bitmap 待存储的 Bitmap
     */
    fun putBitmap(key: String, bitmap: android.graphics.Bitmap) {
        bitmapCache.put(key, bitmap)
    }

    /**
     * 从缓存中获取 Bitmap
     * @param key 缓存的键
     * @return 返回对应的 Bitmap，如果不存在则返回 null
     */
    fun getBitmap(key: String): android.graphics.Bitmap? {
        return bitmapCache.get(key)
    }

    /**
     * 移除指定的 Bitmap
     * @param key 缓存的键
     */
    fun removeBitmap(key: String) {
        bitmapCache.remove(key)
    }

    /**
     * 清空缓存
     */
    fun clearCache() {
        bitmapCache.evictAll()
    }
}
