/*
 * Holds a flag that says whether the bottom tab is shown.
 */
package com.quavofen.jumbleword.views.activities

data class ShowHideBottomTab(var isShown: Boolean)
