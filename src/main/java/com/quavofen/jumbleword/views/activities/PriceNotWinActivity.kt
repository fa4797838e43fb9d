/*
 * Displays the activity_price_not_win layout; the activity holds no state and only inflates that
 * layout.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quavofen.jumbleword.R

class PriceNotWinActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_price_not_win)
    }
}
