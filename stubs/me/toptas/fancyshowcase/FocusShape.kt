// Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.FocusShape (library not served).
package me.toptas.fancyshowcase

enum class FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
