/*
 * Single callback that receives a userId String, which may be null.
 */
package com.quavofen.jumbleword.views.interfaces

interface StudentEventListener {
    fun addStudent(userId: String?)
}
