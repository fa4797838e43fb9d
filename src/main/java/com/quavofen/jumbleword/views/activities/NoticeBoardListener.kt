/*
 * Callback through which the notice board list reports a tapped DataItem.
 */
package com.quavofen.jumbleword.views.activities

import com.quavofen.jumbleword.models.DataItem

interface NoticeBoardListener {
    fun noticeBoardItemClick(data: DataItem)
}
