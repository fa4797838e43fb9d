/*
 * Callback that receives a position Int together with a title String.
 */
package com.quavofen.jumbleword.views.interfaces

interface GradeStudentItemClick {
    fun onItemClick(position: Int, title: String)
}
