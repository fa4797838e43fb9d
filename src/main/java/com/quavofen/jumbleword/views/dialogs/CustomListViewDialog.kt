/*
 * Shows a titled list of strings in an AlertDialog at 80% of the screen width and reports the
 * tapped row to the caller, along with a type the caller chose. The class is itself the adapter's
 * click listener. onItemClick adds the stored type, forwards both to the caller's listener and
 * closes the dialog, so showCustomDialog must run first to set those fields.
 */
package com.quavofen.jumbleword.views.dialogs

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.views.adapters.DialogItemAdapter
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListenerWithType

class CustomListViewDialog(var context: Context) : OnItemClickListener {

    private var dialog : AlertDialog? = null
    var list : List<String>? = null
    var type : Int? = null
    private var rcvList: RecyclerView? = null
    var title : TextView? = null
    var onItemClickListenerWithType : OnItemClickListenerWithType? = null
    fun showCustomDialog(list : List<String>,type:Int?,titleStr : String?,onItemClickListenerWithType: OnItemClickListenerWithType?) {
        this.list = list
        this.type = type
        this.onItemClickListenerWithType = onItemClickListenerWithType
        val convertView = View.inflate(context, R.layout.custom_dialog_layout, null)

        rcvList = convertView.findViewById<View>(R.id.rcvList) as RecyclerView?
        title = convertView.findViewById<View>(R.id.title) as TextView?
        title?.text = titleStr

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setView(convertView)
        dialog = builder.create()
        dialog?.setCancelable(true)
        dialog?.show()
        // Width is set only after show, because window sizing done earlier can be replaced when
        // the dialog is shown. Context must be an Activity for the cast below.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay
            .getMetrics(displayMetrics)
        // For example, a display 1080 pixels wide gives 864.
        val width = (displayMetrics.widthPixels * 0.80).toInt()
        val window: Window = dialog!!.window!!
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        rcvList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val adapter = DialogItemAdapter(list,this)
        rcvList?.adapter = adapter
    }

    override fun onItemClick(position: Int) {
        // With a null listener, the tap only closes the dialog.
        onItemClickListenerWithType?.onItemClick(position,type)
        dialog?.dismiss()
    }
}
