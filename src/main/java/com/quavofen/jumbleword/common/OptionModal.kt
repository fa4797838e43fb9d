/*
 * Mutable option record whose three string fields all default to null.
 */
package com.quavofen.jumbleword.common

data class OptionModal(var optionTitle: String? = null,
                       var id: String? = null,
                       var languageType: String? = null)
