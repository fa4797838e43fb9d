/*
 * Wraps one nullable, reassignable contest item in a data class.
 */
package com.quavofen.jumbleword.views.activities

import com.quavofen.jumbleword.models.ContestModelItem

data class ContestLeaderBoard(
    var contestData : ContestModelItem?
)
