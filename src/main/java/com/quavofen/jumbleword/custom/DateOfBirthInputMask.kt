package com.quavofen.jumbleword.custom

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Calendar

/**
 * Transform out layout input type text on the date, inserting "/" dividers after the 2nd and 5th characters
 * @param   input   the "dateEntry" TextEditField to mask
 */

class DateOfBirthInputMask(val input: EditText) {

    /**
     * @property mDateEntryWatcher: TextWatcher transform this [EditText] on the fly
     */
    private val mDateEntryWatcher = object : TextWatcher {
        // setText inside onTextChanged fires this watcher again. The flag makes that nested call
        // return at once and clears itself.
        var edited = false
        val dividerCharacter = "/"

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (edited) {
                edited = false
                return
            }
            var working = getEditText()
            working = manageDateDivider(working, 2, start, before)
            // Runs after the first divider is handled, so it only acts once the text reaches five
            // characters, as in "DD/MM".
            working = manageDateDivider(working, 5, start, before)
            edited = true
            if (working.length == 10) {
                val divisions: List<String> = working.split(dividerCharacter)
                val year = Calendar.getInstance().get(Calendar.YEAR)
                if (divisions[2].toInt() > year) {
                    working = divisions[0] + dividerCharacter + divisions[1] + dividerCharacter + year
                }
            }
            input.setText(working)

            // The cursor goes to the end after every rewrite.
            input.setSelection(getEditText().length)

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
        }

        /**
         * Put a "/" once the text reaches the given position
         */
        private fun manageDateDivider(working: String, position: Int, start: Int, before: Int): String{
            var tempWorking = working
             if(tempWorking.length == position) {
                 // Typing up to the position appends "/". A deletion there drops one more
                 // character, so the divider does not reappear at once.
                 if (before <= position && start < position) { // Avoid being unable to delete this "/"
                 tempWorking += dividerCharacter
            } else {
                 tempWorking = tempWorking.dropLast(1)
            }
        }
        return tempWorking
        }

        private fun getEditText(): String {
            // Anything past ten characters is cut off on the next edit.
            return if (input.text.length >= 10) input.text.toString().substring(0, 10)
            else input.text.toString()
        }
    }

    fun listen() {
        input.addTextChangedListener(mDateEntryWatcher)
    }
}
