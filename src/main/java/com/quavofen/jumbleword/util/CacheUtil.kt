/*
 * Keeps one SimpleCache for video in the app cache folder. It is made on first request and dropped
 * by releaseCache, so the next request builds a fresh one. Media3 lets only one SimpleCache use a
 * folder at a time.
 */
package com.quavofen.jumbleword.util

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

@OptIn(UnstableApi::class)
object CacheUtil {
    private var simpleCache: SimpleCache? = null
    /**
     * 1024 × 1024 × 1000 = 1,048,576,000 bytes; past this, the evictor removes least recently used
     * content.
     */
    private const val MAX_BYTES = 1024L * 1024L * 1000L // 1000 MB

    fun getSimpleCache(context: Context): SimpleCache {
        if (simpleCache == null) {
            val cacheDir = File(context.cacheDir, "video_cache")
            simpleCache = SimpleCache(cacheDir, LeastRecentlyUsedCacheEvictor(MAX_BYTES))
        }
        return simpleCache!!
    }

    fun releaseCache() {
        simpleCache?.release()
        simpleCache = null
    }
}
