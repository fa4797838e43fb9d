package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityTeacherAssignmentListBinding
import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.views.fragments.TeacherAssignmentsListFragment
import com.quavofen.jumbleword.views.fragments.TeacherQuizzesListFragment
import com.quavofen.jumbleword.views.fragments.TeacherVideoListTabFragment
import com.quavofen.jumbleword.views.interfaces.OnNewTaskClickListener
import com.quavofen.jumbleword.views.interfaces.UploadFor

/**
 * Hosts the teacher's assignment, quiz or video list for a student, as the "contentType" extra
 * says ("Assignment", "Video", anything else for quizzes). Inside this host the lists hide their
 * new-task button and load the student's past content instead.
 */
class StudentAssignedTopicListActivity : BaseActivity(), OnNewTaskClickListener {

    private lateinit var binding: ActivityTeacherAssignmentListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeacherAssignmentListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After a recreation the fragment manager restores the list itself.
        if (savedInstanceState == null) {
            val fragment = when (intent.getStringExtra("contentType")) {
                "Assignment" -> TeacherAssignmentsListFragment()
                "Video" -> TeacherVideoListTabFragment()
                else -> TeacherQuizzesListFragment()
            }
            switchFragment(fragment, false, null, R.id.frame_container)
        }
    }

    // The lists hide their new-task button in this host, so neither callback is reached.
    override fun onTaskClick(type: String, gameType: GameType?) {
    }

    override fun openTopicSelection(gameType: GameType?, uploadFor: UploadFor) {
    }
}
