/*
 * Shows the activity_my_colllection layout with no further setup, extending AppCompatActivity
 * rather than BaseActivity.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.quavofen.jumbleword.R

class MyColllectionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_colllection)
    }
}
