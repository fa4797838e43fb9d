/*
 * Callback that receives a position plus a type Int that may be null.
 */
package com.quavofen.jumbleword.views.interfaces

interface OnItemClickListenerWithType {
    fun onItemClick(position: Int, type: Int?)
}
