/*
 * Callback that receives a ResponseModel.School instance through onSchoolClick.
 */
package com.quavofen.jumbleword.views.interfaces

import com.quavofen.jumbleword.models.ResponseModel

interface TeacherSchoolClickCallBack {
    fun onSchoolClick(school: ResponseModel.School)
}
