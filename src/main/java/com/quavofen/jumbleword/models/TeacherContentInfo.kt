/*
 * Holds one content record. Every setter is private, so code outside the class can read these
 * fields but never assign them.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

class TeacherContentInfo : Serializable {
    var contentid: Int? = null
        private set
    var sharing: String? = null
        private set
    var storetype: String? = null
        private set
    var gradeid: Int? = null
        private set
    var subjectid: Int? = null
        private set
    var insertiontime: String? = null
        private set
    var conttype: String? = null
        private set
    var topic: String? = null
        private set
    var userid: String? = null
        private set
    var tablename: String? = null
        private set
    var createdstatus: String? = null
        private set
    var fileurllocation: String? = null
        private set
    /**
     * Nullable Boolean, so an unset value stays null rather than false.
     */
    var isglobal: Boolean? = null
        private set
}
