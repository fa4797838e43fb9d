/*
 * Mutable request body that names a teacher and a game, both initially null.
 */
package com.quavofen.jumbleword.models

class DeleteAssignmentQuizReq {
    var teacherid: String? = null
    var gameid: String? = null
}
