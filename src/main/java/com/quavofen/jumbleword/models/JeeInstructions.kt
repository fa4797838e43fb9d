/*
 * Pairs a question and its number, with a type defaulting to 1002.
 */
package com.quavofen.jumbleword.models

data class JeeInstructions(
        var type: Int = 1002,
        val number: Int,
        val gameData: Question?
)
