package com.quavofen.jumbleword.models

/**
 * A [NavigationItem] holds the title, icons and selection state of a menu entry.
 */

class NavigationItem {
    var image: Int? = null
    var imageSelected: Int? = null
    var title: String? = null
    /**
     * Starts false while the other fields start null, but can still be set to null.
     */
    var selected: Boolean? = false
}
