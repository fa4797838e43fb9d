/*
 * Callback that receives a content type as a plain String through onContentTypeClick.
 */
package com.quavofen.jumbleword.views.interfaces

interface OnContentTypeClickListener {

    fun onContentTypeClick(type: String)
}
