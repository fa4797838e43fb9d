package com.quavofen.jumbleword.models

class Word {
    //The Word ID of the word
    var wordID: String = "0"
    //Whether it was skipped
    var isSkipped: Boolean = false
    //Number of attempts made on this word
    var numberAttempts: Int = 0
    //Time spent on this word in seconds
    var timeSpendSecond: Long = 0

    /**
     * Defaults to false, so a word never marked counts as incorrect.
     */
    var correctStatus: Boolean = false
}
