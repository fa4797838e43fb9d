/*
 * Holds one boolean status and, unlike neighbouring models, is not a data class.
 */
package com.quavofen.jumbleword.apimodels.response

class PdfUploadResponse(
    val status: Boolean
)
