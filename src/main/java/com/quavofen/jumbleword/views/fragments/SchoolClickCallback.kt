/*
 * Handles a school picked from the teacher home list. It shows the school's name in the fragment's
 * header and stores its name and id as the teacher's default school in shared preferences.
 */
package com.quavofen.jumbleword.views.fragments

import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.views.interfaces.TeacherSchoolClickCallBack

class SchoolClickCallback(private val fragment: HomeTeacherFragment) : TeacherSchoolClickCallBack {
    /**
     * requireContext throws once the fragment is detached.
     */
    override fun onSchoolClick(school: ResponseModel.School) {
        fragment.binding.schoolName.text = school?.name
        SharedPreferenceManager.setTeacherDefaultSchool(fragment.requireContext(), school?.name)
        SharedPreferenceManager.setSchoolId(fragment.requireContext(), school?.id)
    }
}
