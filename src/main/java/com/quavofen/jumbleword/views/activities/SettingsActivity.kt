/*
 * Activity that only shows the settings layout, with no logic of its own.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavofen.jumbleword.R

class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
    }
}
