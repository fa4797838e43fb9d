/*
 * Callback through which FilterByGradeAdapter reports a tapped grade.
 */
package com.quavofen.jumbleword.views.adapters

interface FilterByGradeCallBack {
    fun filterByGradeListener(data: String)
}
