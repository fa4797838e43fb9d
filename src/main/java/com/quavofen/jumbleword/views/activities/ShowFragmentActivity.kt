/*
 * Hosts a SearchFriendsFragment in its container on creation.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityShowFragmentBinding
import com.quavofen.jumbleword.views.fragments.SearchFriendsFragment

class ShowFragmentActivity : BaseActivity() {
    private lateinit var binding: ActivityShowFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Replaces the container's content on every onCreate, including re-creation with saved
        // state, so a fresh fragment instance is always shown.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.showFragContainer, SearchFriendsFragment())
            .commit()
    }
}
