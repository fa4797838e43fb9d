/*
 * Shows a list of strings in a non-cancelable AlertDialog and passes the tapped string to a
 * SubDetailsCallBack. Each call to showDialog inflates a new binding, fills the recycler and
 * creates and shows a new dialog. The dialog closes only through the cross or an item click.
 */
package com.quavofen.jumbleword.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavofen.jumbleword.databinding.LayoutSubSubjectBinding
import com.quavofen.jumbleword.views.adapters.SubSubjectDetailsAdapter
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.SubDetailsCallBack

class SubSubjectBottomSheet(
    var context : Context, var data : ArrayList<String>?,
    var subDetailListener : SubDetailsCallBack
) : OnItemClickListener {

    private lateinit var binding : LayoutSubSubjectBinding
    private var dialog: AlertDialog? =  null

    fun showDialog(){
        // The binding has to exist before initView and initClickListener, and so before the dialog
        // is built.
        binding = LayoutSubSubjectBinding.inflate(LayoutInflater.from(context))
        initView()
        initClickListener()
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        dialog = builder.create()
        dialog?.show()
        // The window background is set after show(), once the window exists.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
    }

    private fun initView(){
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter gets this object as its listener, so taps arrive at onItemClick.
        val adapter = SubSubjectDetailsAdapter(context, this, data)
        binding.recyclerView.adapter = adapter
    }

    private fun initClickListener() {
        binding.cross.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onItemClick(position: Int) {
        // When data is null, an empty string is sent. The dialog is dismissed after the callback
        // runs.
        subDetailListener.subDetailsListener(data?.get(position) ?: "")
        dialog?.dismiss()
    }

}
