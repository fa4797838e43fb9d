package com.renrezo.recyclerdragdrop.utils

// Our another helper interface
interface Listener {

    // Function to show and hide empty view in top recycler view
    fun setEmptyListTop(visibility: Boolean)

    // Function to show and hide empty view in bottom recycler view
    fun setEmptyListBottom(visibility: Boolean)

}
