/*
 * Five upload callbacks with no arguments, and any implementer must override all five.
 */
package com.quavofen.jumbleword.views.interfaces

interface DialogUploadActionListener {
    fun uploadUsingNotes()
    fun uploadUsingPictures()
    fun uploadUsingExcel()
    fun uploadUsingKeyNotes()
    fun uploadUsingVideo()
}
