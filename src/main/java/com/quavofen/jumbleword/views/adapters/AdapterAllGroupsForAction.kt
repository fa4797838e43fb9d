/*
 * Lists groups as rows whose select icon, expand control and nested member list depend on the
 * callType passed in. Each bind resets the visibility and image of every view, because
 * RecyclerView reuses row views. For "TeacherContent" and "Move", an expanded group with members
 * gets its own AdapterGroupMember. That nested adapter's member-select events are forwarded to the
 * outer GroupItemClickListener, and its other callbacks are ignored. Expand taps, select taps and
 * row taps are reported back by position; the caller changes the models' expend and select flags
 * and pushes the list again through updateItems, which redraws every row.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.quavofen.jumbleword.apimodels.response.GetAllGroupsResponse
import com.quavofen.jumbleword.databinding.RowGroupsBinding
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.intuit.sdp.R

class AdapterAllGroupsForAction(
    private var groupItemClickListener: GroupItemClickListener,
    private var selectedGroupId: String?,
    private var callType: String?
) :
    RecyclerView.Adapter<AdapterAllGroupsForAction.ItemViewHolder>() {
    /**
     * Null until updateItems is called; until then getItemCount reports zero and onBindViewHolder
     * binds nothing.
     */
    var itemList: List<GetAllGroupsResponse.Group>? = null
    var type: Boolean? = null

    inner class ItemViewHolder(val binding: RowGroupsBinding) : ViewHolder(binding.root) {
        fun bind(groupModel: GetAllGroupsResponse.Group) = with(binding) {


            // Swiping is turned off for every row in this adapter.
            swipeLayout.isEnabledSwipe = false

            // The group matching selectedGroupId has its llCatRow collapsed. Comparison is by
            // string, so groupId goes through toString; a null selectedGroupId never matches and
            // hides nothing.
            if (selectedGroupId == groupModel.groupId.toString()) {
                llCatRow.visibility = View.GONE
            } else {
                llCatRow.visibility = View.VISIBLE
            }

            tvName.text = groupModel.groupName


            tvGradeAndSubject.text = root.context.getString(
                com.quavofen.jumbleword.R.string.grade_and_subject,
                groupModel.gradeName,
                groupModel.subjectName
            )

            ivSelect.visibility = View.VISIBLE

            // "TeacherContent" shows the expand toggle with a collapse icon when expend is true
            // and a plus icon when it is false. Members are listed only when the group is expanded
            // and its member list is non-null and non-empty.
            if (callType != null && callType == "TeacherContent") {
                ivExpend.visibility = View.VISIBLE
                if (groupModel.expend) {
                    ivExpend.setImageResource(com.quavofen.jumbleword.R.drawable.new_collapse)
                    set10dpPadding(ivExpend)

                    if (groupModel.groupMembers != null
                        && groupModel.groupMembers!!.size > 0
                    ) {
                        rcvMember.layoutManager = LinearLayoutManager(
                            binding.root.context, LinearLayoutManager.VERTICAL, false
                        )
                        // bindingAdapterPosition is passed as the group position, so member events
                        // can name both the group and the member. The true flag here, against
                        // false in the "Move" branch, is the only difference between the two
                        // nested adapters.
                        val member = AdapterGroupMember(
                            groupModel.groupMembers!!, bindingAdapterPosition,
                            true, object : GroupItemClickListener {
                                // Only onGroupMemberItemSelect is forwarded; every other callback
                                // from the member list is dropped.
                                override fun onGroupDetailsClick(groupPos: Int, memberPos: Int) {}
                                override fun onGroupItemClick(position: Int, isArrow1: Boolean) {}
                                override fun onGroupItemSelect(position: Int) {}
                                override fun onGroupCreate(groupName: String) {}
                                override fun onGroupItemEdit(position: Int) {}
                                override fun onGroupMemberItemClick(groupPos: Int, memberPos: Int) {}
                                override fun onGroupMemberItemSelect(groupPos: Int, memberPos: Int) {
                                    groupItemClickListener.onGroupMemberItemSelect(groupPos, memberPos)
                                }
                            }
                        )
                        rcvMember.adapter = member
                        rcvMember.visibility = View.VISIBLE
                    } else {
                        rcvMember.visibility = View.GONE
                    }
                } else {
                    ivExpend.setImageResource(com.quavofen.jumbleword.R.drawable.new_plus_sign)
                    set10dpPadding(ivExpend)
                    rcvMember.visibility = View.GONE
                }
            } else {
                // "Move" shows the expand control and lists members only when expend is true and
                // members exist. Any other callType, including null, hides both the control and
                // the member list.
                if (callType != null && callType == "Move") {
                    ivExpend.visibility = View.VISIBLE
                    val groupMemberList = groupModel.groupMembers
                    if (groupModel.expend && groupMemberList != null && groupMemberList.isNotEmpty()) {
                        rcvMember.layoutManager = LinearLayoutManager(
                            binding.root.context, LinearLayoutManager.VERTICAL, false
                        )
                        val member = AdapterGroupMember(
                            groupModel.groupMembers!!, bindingAdapterPosition, false,
                            object : GroupItemClickListener {
                                override fun onGroupDetailsClick(groupPos: Int, memberPos: Int) {
                                }

                                override fun onGroupItemClick(position: Int, isArrow1: Boolean) {

                                }

                                override fun onGroupItemSelect(position: Int) {

                                }

                                override fun onGroupCreate(groupName: String) {

                                }

                                override fun onGroupItemEdit(position: Int) {

                                }

                                override fun onGroupMemberItemClick(groupPos: Int, memberPos: Int) {
                                }

                                override fun onGroupMemberItemSelect(groupPos: Int, memberPos: Int) {
                                    groupItemClickListener.onGroupMemberItemSelect(groupPos, memberPos)
                                }
                            })
                        rcvMember.adapter = member
                        rcvMember.visibility = View.VISIBLE
                    } else {
                        rcvMember.visibility = View.GONE
                    }
                } else {
                    ivExpend.visibility = View.GONE
                    rcvMember.visibility = View.GONE
                }
            }

            // The select flag picks the circle icon: select_icon when chosen, bg_grey_circle
            // otherwise.
            if (groupModel.select) {
                ivSelect.setImageResource(com.quavofen.jumbleword.R.drawable.select_icon)
            } else {
                ivSelect.setImageResource(com.quavofen.jumbleword.R.drawable.bg_grey_circle)
            }
            // The expand tap always passes false as isArrow1. The select icon and the whole row
            // both report onGroupItemSelect, so they behave the same.
            ivExpend.setOnClickListener { view ->
                groupItemClickListener.onGroupItemClick(
                    bindingAdapterPosition,
                    false
                )
            }
            ivSelect.setOnClickListener { view ->
                groupItemClickListener.onGroupItemSelect(
                    bindingAdapterPosition
                )
            }
            itemView.setOnClickListener { view ->
                groupItemClickListener.onGroupItemSelect(
                    bindingAdapterPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            RowGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        itemList?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Applies the sdp library's _5sdp dimension, truncated from float pixels to whole pixels, as
     * equal padding on all four sides. It is called after each icon change, so both icons get the
     * same inset.
     */
    private fun set10dpPadding(ivExpend: AppCompatImageView) {
        val _5sdp = ivExpend.context.resources.getDimension(R.dimen._5sdp)
        ivExpend.setPadding(_5sdp.toInt(), _5sdp.toInt(), _5sdp.toInt(), _5sdp.toInt())
    }

    /**
     * Replaces the list only; selectedGroupId keeps whatever value it had.
     */
    fun updateItems(itemList: List<GetAllGroupsResponse.Group>?) {
        this@AdapterAllGroupsForAction.itemList = itemList
        notifyDataSetChanged()
    }

    /**
     * Also replaces selectedGroupId, so the row hidden in bind moves to the new group, or no row
     * is hidden if the new value is null.
     */
    fun updateItems(itemList: List<GetAllGroupsResponse.Group>?, selectedGroupId: String?) {
        this@AdapterAllGroupsForAction.itemList = itemList
        this@AdapterAllGroupsForAction.selectedGroupId = selectedGroupId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }
}
