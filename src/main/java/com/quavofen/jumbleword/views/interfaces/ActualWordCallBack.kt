/*
 * Single-method callback that hands its implementer one String named word.
 */
package com.quavofen.jumbleword.views.interfaces

interface ActualWordCallBack {
    fun actualWords(word:String)
}
