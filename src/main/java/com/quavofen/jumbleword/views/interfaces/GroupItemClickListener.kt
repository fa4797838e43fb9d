/*
 * Group callbacks keyed by list positions, where member events carry both parentPos and position,
 * isFromItemSelect defaults to false when callers omit it, and onGroupCreate receives only the
 * group name.
 */
package com.quavofen.jumbleword.views.interfaces

interface GroupItemClickListener {

    fun onGroupItemClick(position: Int, isFromItemSelect: Boolean = false)

    fun onGroupDetailsClick(parentPos: Int, position: Int)
    fun onGroupMemberItemClick(parentPos: Int, position: Int)
    fun onGroupMemberItemSelect(parentPos: Int, position: Int)

    fun onGroupItemSelect(position: Int)
    fun onGroupItemEdit(position: Int)
    fun onGroupCreate(groupName: String)

}
