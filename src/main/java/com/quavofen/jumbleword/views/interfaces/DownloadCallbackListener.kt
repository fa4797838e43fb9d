package com.quavofen.jumbleword.views.interfaces

/**
 * Four download callbacks that take no arguments and return nothing, and every implementer must
 * override all four.
 */
interface DownloadCallbackListener {
    fun onDownloadWithVenDiagramCallback()
    fun onDownloadWithoutVenDiagramCallback()
    fun onDownloadWithUserInputCallback()
    fun onDownloadSubjectXlsCallback()
}
