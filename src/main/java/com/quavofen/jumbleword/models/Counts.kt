/*
 * Holds optional session, assignment, video and quiz counts; each stays null unless it is set.
 */
package com.quavofen.jumbleword.models

data class Counts(
    
    var Number_of_Practice_with_Friends_Sessions: Int?=null,

    
    var Number_of_Self_Practice_Sessions: Int?=null,

    
    var assignment_count: Int?=null,

    
    var video_count: Int?=null,

    
    var quiz_count: Int?=null
)
