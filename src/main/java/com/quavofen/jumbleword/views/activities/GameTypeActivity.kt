/*
 * Shows the activity_game_type layout; unlike the other screens here, it extends AppCompatActivity
 * directly instead of BaseActivity.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavofen.jumbleword.R

class GameTypeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_type)
    }
}
