/*
 * Shows a dashboard screen whose image opens UpcomingActivity with a web address, while its cross
 * button closes the screen.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Intent
import android.os.Bundle
import com.quavofen.jumbleword.databinding.ActivityViewDashboardBinding

class ViewDashboardActivity : BaseActivity() {

    private lateinit var binding: ActivityViewDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivDashboard.setOnClickListener {
            val intent = Intent(this, UpcomingActivity::class.java);
            // Sent under the "weburl" key, so the receiving activity has to read that same key.
            intent.putExtra("weburl", "https://www.google.co.in/");
            startActivity(intent);

        }
        binding.cross.setOnClickListener { finish() }
    }
}
