/*
 * Displays the fixed activity_upcoming layout; it has no state, input handling or navigation of
 * its own.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavofen.jumbleword.R

class UpcomingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upcoming)
    }
}
