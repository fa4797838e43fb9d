/*
 * Builds one OkHttpClient that stores HTTP responses in a disk cache of up to 100 MB under the app
 * cache directory's video_cache folder, and shares one manager through getInstance.
 */
package com.quavofen.jumbleword.custom.videoadapter

import android.content.Context
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

class VideoCacheManager(context: Context) {

    companion object {
        private const val CACHE_SIZE = 100 * 1024 * 1024L // 100 MB
        private var instance: VideoCacheManager? = null

        /**
         * Only the first call's context is used, because later calls return the instance already
         * built.
         */
        fun getInstance(context: Context): VideoCacheManager {
            if (instance == null)
                instance = VideoCacheManager(context)
            return instance!!
        }
    }

    private val cache: Cache
    val okHttpClient: OkHttpClient

    init {
        val cacheDir = File(context.cacheDir, "video_cache")
        cache = Cache(cacheDir, CACHE_SIZE)
        okHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .build()
    }
}
