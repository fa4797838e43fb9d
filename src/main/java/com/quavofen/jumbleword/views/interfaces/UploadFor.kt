/*
 * Three constants, taken as the uploadFor argument of OnNewTaskClickListener.openTopicSelection.
 */
package com.quavofen.jumbleword.views.interfaces

enum class UploadFor {
    VIDEO,
    NOTES,
    KEYNOTES
}
