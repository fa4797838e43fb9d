/*
 * Shows the instruction info layout and closes when the cross view is tapped.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import com.quavofen.jumbleword.databinding.ActivityJeeInstructionInfoBinding

/**
 * Handle Instruction info screen info
 */
class JeeInstructionsInfoActivity: BaseActivity() {

    private lateinit var binding: ActivityJeeInstructionInfoBinding

    /**
     * onCreate method
     *
     * @param savedInstanceState saved data
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJeeInstructionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Finishing sets no result and simply returns to the screen that opened this one.
        binding.cross.setOnClickListener {
            finish()
        }
    }
}
