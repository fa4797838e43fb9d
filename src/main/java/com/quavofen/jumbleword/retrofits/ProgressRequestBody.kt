/*
 * Wraps a byte array as an OkHttp request body that copies it to the sink in 2048-byte chunks. It
 * reports whole-number percentages to the callback only when the value changes; for 5000 bytes the
 * calls are 40, 81 and 100.
 */
package com.quavofen.jumbleword.retrofits

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.ByteArrayInputStream
import java.io.IOException

class ProgressRequestBody(
    private val fileBytes: ByteArray,
    private val contentType: String,
    private val callback: UploadCallback
) : RequestBody() {

    override fun contentType(): MediaType? {
        return contentType.toMediaType()
    }

    override fun contentLength(): Long {
        return fileBytes.size.toLong()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileInputStream = ByteArrayInputStream(fileBytes)
        val buffer = ByteArray(2048)
        var totalUploaded: Long = 0
        var read: Int
        var progress = -1

        // An empty array ends the loop at once, so no progress is reported and nothing is divided
        // by a zero contentLength.
        while (fileInputStream.read(buffer).also { read = it } != -1) {
            sink.write(buffer, 0, read)
            totalUploaded += read.toLong()
            val currentProgress = (100 * totalUploaded / contentLength()).toInt()
            if (currentProgress != progress) {
                progress = currentProgress
                callback.onProgressUpdate(progress)
            }
        }
    }
}
