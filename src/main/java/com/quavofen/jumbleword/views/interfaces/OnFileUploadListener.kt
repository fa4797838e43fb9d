/*
 * Upload callbacks, where the optionModal argument of onAddFileTitle defaults to null when callers
 * omit it.
 */
package com.quavofen.jumbleword.views.interfaces

import com.quavofen.jumbleword.common.OptionModal

interface OnFileUploadListener {
    fun onFileUploadSuccessfully()
    fun onAddFileTitle(title: String, optionModal: OptionModal? = null)
}
