/*
 * Callback that receives one subSubject String through subDetailsListener.
 */
package com.quavofen.jumbleword.views.interfaces

interface SubDetailsCallBack {
    fun subDetailsListener(subSubject: String)
}
