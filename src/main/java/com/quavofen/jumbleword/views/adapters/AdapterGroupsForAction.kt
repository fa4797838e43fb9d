/*
 * Shows a list of groups in a RecyclerView, one row per GroupModel with its name, a selection icon
 * and, depending on callType, an expand toggle and a nested member list. Callers pass data in
 * through updateItems, which swaps the list reference and redraws every row. To change a row, the
 * caller flips that GroupModel's expend or select flag and calls updateItems again, because bind
 * reads only those flags. Row clicks go to groupItemClickListener with the row's current position.
 * The nested AdapterGroupMember passes on only member selections, tagged with the parent row's
 * position.
 */
package com.quavofen.jumbleword.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.RowGroupsBinding
import com.quavofen.jumbleword.models.GroupModel
import com.quavofen.jumbleword.views.interfaces.GroupItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.intuit.sdp.R

/**
 * callType picks how rows are drawn in bind: "TeacherContent", "Move", or any other value
 * (including null), which hides expansion entirely.
 */
class AdapterGroupsForAction(
    private var context: Context,
    var groupItemClickListener: GroupItemClickListener,
    private var selectedGroupId: String?,
    private var callType: String?
) :
    RecyclerView.Adapter<AdapterGroupsForAction.ItemViewHolder>(), OnItemClickListener {

    /**
     * A null list counts as zero rows. The list is held by reference, so changes the caller makes
     * to it appear only after a notify call.
     */
    var itemList: MutableList<GroupModel>? = null
    var type: Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            RowGroupsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // get throws if position is out of range, so the list must not shrink without a following
        // updateItems.
        itemList?.get(position)?.let { holder.bind(it) }
    }

    /**
     * Pads all four sides equally with the _5sdp dimension; toInt truncates the float pixel value,
     * e.g. 7.8 becomes 7.
     */
    private fun set10dpPadding(ivExpend: AppCompatImageView) {
        val textMargin =
            context.resources.getDimension(R.dimen._5sdp).toInt()
        ivExpend.setPadding(
            textMargin,
            textMargin,
            textMargin,
            textMargin
        )

    }

    /**
     * notifyDataSetChanged rebinds every visible row with no diffing, which keeps rows consistent
     * with the flags but drops item animations.
     */
    fun updateItems(itemList: MutableList<GroupModel>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    /**
     * Also replaces selectedGroupId before the redraw.
     */
    fun updateItems(itemList: MutableList<GroupModel>?, selectedGroupId: String?) {
        this.itemList = itemList
        this.selectedGroupId = selectedGroupId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list gives 0 rows.
        return itemList?.size ?: run { 0 }
    }

    override fun onItemClick(position: Int) {

    }

    inner class ItemViewHolder(val binding: RowGroupsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(groupModel: GroupModel) {
            binding.tvName.text = groupModel.groupName
            binding.ivSelect.visibility = View.VISIBLE


            // Every branch sets rcvMember's visibility explicitly, so a recycled holder never
            // keeps an expanded member list from another group.
            when (callType) {
                "TeacherContent" -> {
                    binding.ivExpend.visibility = View.VISIBLE
                    // For TeacherContent, the toggle icon follows expend: collapse icon when open,
                    // plus sign when closed, both padded the same way.
                    if (groupModel.expend) {
                        binding.ivExpend.setImageResource(com.quavofen.jumbleword.R.drawable.new_collapse)
                        set10dpPadding(binding.ivExpend)

                        // An expanded group with null or empty members still shows the collapse
                        // icon but hides the nested list.
                        if (groupModel.groupMembers != null && groupModel.groupMembers!!.size > 0) {
                            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                            binding.rcvMember.layoutManager = layoutManager
                            // A new member adapter is built on every bind; bindingAdapterPosition
                            // is passed as the parent position so that member selections can be
                            // traced back to this group.
                            binding.rcvMember.adapter = AdapterGroupMember(groupModel.groupMembers!!,bindingAdapterPosition,true,object :GroupItemClickListener{
                                override fun onGroupCreate(groupName: String) {
                                }

                                override fun onGroupItemSelect(position: Int) {
                                }

                                override fun onGroupItemEdit(position: Int) {
                                }

                                override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
                                }

                                override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
                                    // Only member selection is passed to the outer listener; every
                                    // other callback from the member list is ignored.
                                    groupItemClickListener.onGroupMemberItemSelect(parentPos, position)
                                }

                                override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
                                }

                                override fun onGroupDetailsClick(parentPos: Int, position: Int) {
                                }
                            })
                            binding.rcvMember.visibility = View.VISIBLE

                        } else {
                            binding.rcvMember.visibility = View.GONE
                        }
                    } else {
                        binding.ivExpend.setImageResource(com.quavofen.jumbleword.R.drawable.new_plus_sign)
                        set10dpPadding(binding.ivExpend)

                        binding.rcvMember.visibility = View.GONE
                    }
                }
                "Move" -> {
                    binding.ivExpend.visibility = View.VISIBLE

                    // For Move, the nested list needs expend plus at least one member; otherwise
                    // it is hidden. The member adapter gets false here instead of true.
                    if (groupModel.expend && groupModel.groupMembers != null && groupModel.groupMembers!!.size > 0) {
                        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        binding.rcvMember.layoutManager = layoutManager
                        binding.rcvMember.adapter = AdapterGroupMember(groupModel.groupMembers!!,bindingAdapterPosition,false,object :GroupItemClickListener{
                            override fun onGroupCreate(groupName: String) {
                            }

                            override fun onGroupItemSelect(position: Int) {
                            }

                            override fun onGroupItemEdit(position: Int) {
                            }

                            override fun onGroupItemClick(position: Int, isFromItemSelect: Boolean) {
                            }

                            override fun onGroupMemberItemSelect(parentPos: Int, position: Int) {
                                groupItemClickListener.onGroupMemberItemSelect(parentPos, position)
                            }

                            override fun onGroupMemberItemClick(parentPos: Int, position: Int) {
                            }

                            override fun onGroupDetailsClick(parentPos: Int, position: Int) {
                            }
                        })
                        binding.rcvMember.visibility = View.VISIBLE

                    } else {
                        binding.rcvMember.visibility = View.GONE
                    }
                }
                else -> {
                    // Any other callType shows only name and selection, with no expansion UI.
                    binding.ivExpend.visibility = View.GONE
                    binding.rcvMember.visibility = View.GONE
                }
            }

            // select alone decides the icon, so the row's look follows the model rather than any
            // click handled here.
            if (groupModel.select) {
                binding.ivSelect.setImageResource(com.quavofen.jumbleword.R.drawable.select_icon)
            } else binding.ivSelect.setImageResource(com.quavofen.jumbleword.R.drawable.bg_grey_circle)

            // Position is read when the click happens rather than at bind time, so it stays
            // correct after moves; it can be RecyclerView.NO_POSITION (-1) if the row was just
            // removed.
            binding.ivExpend.setOnClickListener { groupItemClickListener.onGroupItemClick(bindingAdapterPosition,false) }
            itemView.setOnClickListener { groupItemClickListener.onGroupItemSelect(bindingAdapterPosition) }

        }
    }


}
