/*
 * Callback that receives the selected grade as a String rather than a number.
 */
package com.quavofen.jumbleword.views.interfaces

interface StudentGradeCallBack {
    fun selectedGrade(grade: String)
}
