/*
 * Receives upload progress as a percentage from ProgressRequestBody.
 */
package com.quavofen.jumbleword.retrofits

interface UploadCallback {
    fun onProgressUpdate(percentage: Int)
}
