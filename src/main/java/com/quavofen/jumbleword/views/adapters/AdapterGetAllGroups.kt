/*
 * Lists groups from a GetAllGroupsResponse, each row showing the name with a pluralised member
 * count and grade and subject text; in edit mode a row also shows a selection mark and a nested
 * member list. The adapter implements GroupItemClickListener itself and passes itself to each
 * nested AdapterGroupMember, then forwards only member-select and details clicks to the outer
 * listener. A swipe delete stores the row position and calls onClickDelete, and a later removeItem
 * call removes that entry.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.apimodels.response.GetAllGroupsResponse
import com.quavofen.jumbleword.databinding.RowGroupsBinding
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener

class AdapterGetAllGroups(
    private val groupItemClickListener: GroupItemClickListener,
    private val onClickDelete: (GetAllGroupsResponse.Group) -> Unit
) :
    RecyclerView.Adapter<AdapterGetAllGroups.ItemViewHolder>(),GroupItemClickListener {
    /**
     * This is a copy made by updateItems with toMutableList, so removeItem never changes the
     * caller's list; when it is null the adapter shows no rows.
     */
    var itemList: MutableList<GetAllGroupsResponse.Group>? = null
    private var removeItemPosition: Int? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        this.itemList?.get(position)?.let { holder.bind(it) }
    }

    fun updateItems(itemList: List<GetAllGroupsResponse.Group>?) {
        this.itemList = itemList?.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList?.size ?: 0
    }

    fun removeItem() {
        removeItemPosition?.let {
            itemList?.removeAt(it)
            notifyDataSetChanged()
        }
    }

    inner class ItemViewHolder(val binding: RowGroupsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(groupModel: GetAllGroupsResponse.Group) {
            // getQuantityString picks the plural form for membersCount and also puts that number
            // into the text; tvName then gets the group name, a space and this text.
            val memberCount = binding.root.context.resources.getQuantityString(
                R.plurals.member_count,
                groupModel.membersCount,
                groupModel.membersCount
            )
            binding.tvName.text = groupModel.groupName + " " + memberCount

            val gradeAndSubject =
                binding.root.context.getString(
                    R.string.grade_and_subject,
                    groupModel.gradeName,
                    groupModel.subjectName
                )
            // When subjectName is empty, the literal " - Subject:" piece is cut out of the
            // formatted text, and anything after it stays.
            val formatGradeAndSubject = if (groupModel.subjectName.isEmpty()) {
                gradeAndSubject.replace(" - Subject:", "")
            } else {
                gradeAndSubject
            }
            binding.tvGradeAndSubject.text = formatGradeAndSubject

            // Every bind overwrites expend to match edit, so the member list can appear only in
            // edit mode.
            if (groupModel.edit) {
                groupModel.expend = true
                binding.ivSelect.visibility = View.VISIBLE
            } else {
                binding.ivSelect.visibility = View.GONE
                groupModel.expend = false
            }

            if (groupModel.expend) {
                // An expanded group with null or empty groupMembers hides the list instead of
                // attaching an empty adapter.
                if (groupModel.groupMembers.isNullOrEmpty()) {
                    binding.rcvMember.visibility = View.GONE
                } else {
                    val mLayoutManager = LinearLayoutManager(
                        binding.root.context,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    binding.rcvMember.layoutManager = mLayoutManager

                    // Every bind of an expanded row builds a new layout manager and adapter,
                    // passing a copy of the members, this row's position as the parent position,
                    // and this outer adapter as the listener for member events.
                    val adapter = AdapterGroupMember(
                        groupModel.groupMembers?.toMutableList() ?: mutableListOf(),
                        bindingAdapterPosition,true,this@AdapterGetAllGroups
                    )
                    binding.rcvMember.adapter = adapter
                    binding.rcvMember.visibility = View.VISIBLE
                }
            } else {
                binding.rcvMember.visibility = View.GONE
            }
            if (groupModel.select) {
                binding.ivSelect.setImageResource(R.drawable.select_icon)
            } else {
                binding.ivSelect.setImageResource(R.drawable.bg_grey_circle)
            }

            binding.ivIcon.setOnClickListener { groupItemClickListener.onGroupItemEdit(bindingAdapterPosition) }
            binding.ivExpend.setOnClickListener {
                groupItemClickListener.onGroupItemClick(bindingAdapterPosition)
            }
            // In edit mode a tap on the name is ignored here, and the whole-row tap below selects
            // the group instead; ivExpend still opens the group in both modes.
            binding.tvName.setOnClickListener {
                if (!groupModel.edit)
                    groupItemClickListener.onGroupItemClick(bindingAdapterPosition)
            }

            // The swipe layout closes first, then the position is stored for removeItem before
            // onClickDelete receives the group.
            binding.rightView.setOnClickListener {
                binding.swipeLayout.close()
                removeItemPosition = bindingAdapterPosition
                onClickDelete(groupModel)
            }
            itemView.setOnClickListener {
                if (groupModel.edit) {
                    groupItemClickListener.onGroupItemSelect(bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * These empty overrides receive callbacks from nested member rows and have no effect, so only
     * the two forwarding methods pass events on.
     */
    override fun onGroupItemEdit(position: Int) {

    }

    override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
        groupItemClickListener.onGroupMemberItemSelect(parentPos,position)
    }

    override fun onGroupMemberItemClick(parentPos: Int, position: Int) {

    }

    override fun onGroupDetailsClick(parentPos: Int, position: Int) {
        groupItemClickListener.onGroupDetailsClick(parentPos,position)
    }

    override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {

    }

    override fun onGroupItemSelect(position: Int) {

    }

    override fun onGroupCreate(groupName: String) {

    }
}
