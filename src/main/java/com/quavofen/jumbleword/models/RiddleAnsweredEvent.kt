/*
 * Carries one Boolean flag, with data-class equality and copy for free.
 */
package com.quavofen.jumbleword.models

data class RiddleAnsweredEvent(val isAnswered: Boolean) {
}
