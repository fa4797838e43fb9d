/*
 * Hosts the teacher's assignment-creation screen. A caller launches it through start with a
 * ContinueAssignTestModel. onCreate reads that model from the intent and passes it to a new
 * CreateAssignmentTeacherFragment, and addFragment places the fragment in the fContainer slot.
 * Back presses close the whole activity rather than popping the fragment transaction.
 */
package com.quavofen.jumbleword.views.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityCreateAssignmentTeacherBinding
import com.quavofen.jumbleword.models.ContinueAssignTestModel
import com.quavofen.jumbleword.views.fragments.BaseFragment
import com.quavofen.jumbleword.views.fragments.CreateAssignmentTeacherFragment

class CreateAssignmentTeacherActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateAssignmentTeacherBinding


    companion object {
        /**
         * Puts the model under the "data" key, which onCreate reads back, so both places must use
         * the same key.
         */
        fun start(context: Context,  data: ContinueAssignTestModel) {
            val intent = Intent(context, CreateAssignmentTeacherActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAssignmentTeacherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 33 and above the typed lookup is used. Older versions use the untyped call with a
        // safe cast, so a missing extra or one of another type gives null instead of throwing.
        val pref = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", ContinueAssignTestModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("data") as? ContinueAssignTestModel
        }

        val createAssignment = CreateAssignmentTeacherFragment()
        // The fragment receives the model under "continueAssignTestModel", and that value may be
        // null.
        val bundleData = Bundle().apply {
            putParcelable("continueAssignTestModel", pref)
        }
        addFragment(createAssignment, bundleData)
        // The callback is enabled from the start, so it takes over back presses and finishes the
        // activity; the back-stack entry added in addFragment is never popped by Back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
    /**
     * Arguments are attached before the transaction is committed; when no bundle is passed, the
     * fragment gets an empty one.
     */
    private fun addFragment(fragment: BaseFragment, bundle: Bundle = Bundle()) {

        fragment.arguments = bundle
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.add(
            R.id.fContainer,
            fragment,
            "SUBJECT_LIST"
        )
        fragmentTransaction.commit()
    }
}
