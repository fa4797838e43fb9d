/*
 * Shows a fixed list of users, given at construction, as one text line each and passes the tapped
 * user to onClick. There is no update method, so a changed list needs a new adapter.
 */
package com.quavofen.jumbleword.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.databinding.ItemUserOptionBinding
import com.quavofen.jumbleword.models.User

class UserListAdapter(
    private val items: List<User>,
    private val onClick: (User) -> Unit,
) :
    RecyclerView.Adapter<UserListAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding =
            ItemUserOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size


    inner class OptionViewHolder(val binding: ItemUserOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(user: User) {
            binding.apply {
                // The label is the real name followed by the email in parentheses with no space,
                // so name Ann and email a give "Ann(a)".
                name.text = user.realName + "(" + user.email + ")"

                // Only the name view takes the click, not the whole row.
                name.setOnClickListener {
                    onClick(user)
                }
            }
        }
    }
}
