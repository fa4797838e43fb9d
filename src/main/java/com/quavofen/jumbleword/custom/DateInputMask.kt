/*
 * Masks an EditText as a month/year entry, adding a slash after the month and clamping the
 * two-digit year. listen attaches the watcher. On each change the watcher reads the text, capped
 * at seven characters, adjusts the slash and clamps a complete five-character value. It then
 * writes the result back and puts the cursor at the end.
 */
package com.quavofen.jumbleword.custom

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Calendar

/**
 * Transform out layout input type text on the date  with "/" (month/year)
 * @param   input   the "dateEntry" TextEditField to mask
 */

class DateInputMask(val input: EditText) {

    /**
     * @property mDateEntryWatcher: TextWatcher transform this [EditText] on the fly
     */
    private val mDateEntryWatcher = object : TextWatcher {
        var edited = false
        val dividerCharacter = "/"

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Writing the text back with setText fires this method again, and the flag skips that
            // one nested call so the rewrite does not loop.
            if (edited) {
                edited = false
                return
            }
            var working = getEditText()
            working = manageDateDivider(working, 2, start, before)
            edited = true
            if (working.length == 5) {
                val divisions: List<String> = working.split(dividerCharacter)
                // With Y as the last two digits of the current year, a year below Y becomes Y and
                // a year above Y+20 becomes Y+20.
                val year = Calendar.getInstance().get(Calendar.YEAR) % 100
                if (divisions[1].toInt() < year) {
                    working = divisions[0] + dividerCharacter + year
                } else if (divisions[1].toInt() > (year + 20)) {
                    working = divisions[0] + dividerCharacter + (year + 20)
                }
            }
            input.setText(working)

            input.setSelection(getEditText().length)

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }

        /**
         * Put a "/" after the month entry
         */
        private fun manageDateDivider(working: String, position: Int, start: Int, before: Int): String{
            var tempWorking = working
            if(tempWorking.length == position) {
                // A slash is added only when the edit happened before the slash position. When the
                // user deletes the slash from "05/", start is 2, so the text is cut to "0"
                // instead.
                if (before <= position && start < position) { // Avoid being unable to delete this "/"
                    // A month above twelve is clamped, so typing "13" gives "12/".
                    if (tempWorking.toInt() > 12) {
                        tempWorking = "12$dividerCharacter"
                    } else {
                        tempWorking += dividerCharacter
                    }
                } else {
                    tempWorking = tempWorking.dropLast(1)
                }
            }
            return tempWorking
        }

        private fun getEditText(): String {
            return if (input.text.length >= 7) input.text.toString().substring(0, 7)
            else input.text.toString()
        }
    }

    fun listen() {
        input.addTextChangedListener(mDateEntryWatcher)
    }
}
