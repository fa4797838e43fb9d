/*
 * Callback that receives a position Int through its single onItemClick method.
 */
package com.quavofen.jumbleword.views.interfaces

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
