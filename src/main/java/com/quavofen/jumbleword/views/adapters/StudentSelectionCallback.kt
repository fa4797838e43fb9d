/*
 * Declares one callback that receives a Boolean selection state through updateSelection.
 */
package com.quavofen.jumbleword.views.adapters

interface StudentSelectionCallback {
    fun updateSelection(isSelected : Boolean)
}
