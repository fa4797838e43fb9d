/*
 * Shows a non-cancelable dialog listing four report periods. The adapter reports taps through
 * onItemClick, which records the position and marks only that row as selected. Submit maps the
 * position to a day count through titleArrTime and passes it to onUpdateTime. showDialog must run
 * before onItemClick, because it builds itemList.
 */
package com.quavofen.jumbleword.views.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.common.CommonUtility
import com.quavofen.jumbleword.models.NavigationItem
import com.quavofen.jumbleword.views.adapters.AdapterTimeForReports
import com.quavofen.jumbleword.views.interfaces.ChangeEmailListener
import com.quavofen.jumbleword.views.interfaces.OnItemClickListener
import com.quavofen.jumbleword.views.interfaces.UpdateEmailTimeListener

class GetReportsTimeDialog(
    private val context: Context
) : OnItemClickListener {
    private var tvSubmit: TextView? = null
    private var rcvTime: RecyclerView? = null
    /**
     * -1 means no period chosen yet; otherwise it holds the last tapped position.
     */
    private var selectedTabPos: Int? = -1
    private var dialog: AlertDialog? = null
    private var changeEmailListener: ChangeEmailListener? = null
    private var btnCancel: ImageView? = null
    private var itemList: List<NavigationItem>? = null
    private var adapterTimeForReports: AdapterTimeForReports? = null
    private val titleArr = arrayOf("WEEKLY", "MONTHLY", "QUARTERLY", "HALF YEARLY")
    /**
     * Parallel to titleArr: index i of one pairs with index i of the other, so both arrays must
     * stay the same length and order. For example, MONTHLY at index 1 maps to "30".
     */
    private val titleArrTime = arrayOf("7", "30", "90", "180")

    fun showDialog(callBackListener: UpdateEmailTimeListener) {
        this.changeEmailListener = changeEmailListener
        val view = View.inflate(context, R.layout.dialog_time_get_reports, null)
        tvSubmit = view.findViewById(R.id.btnSubmitAns)
        rcvTime = view.findViewById(R.id.rcvTime)
        btnCancel = view.findViewById(R.id.btnCancel)
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCancelable(false)
        // One list item per report period
        itemList = ArrayList()
        // Items are built in titleArr order, so a list position is also a valid index into
        // titleArrTime.
        for (i in titleArr.indices) {
            val item = NavigationItem()
            item.title = titleArr[i]
            (itemList as ArrayList<NavigationItem>).add(item)
        }

        rcvTime?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapterTimeForReports = AdapterTimeForReports(context, this)
        rcvTime?.adapter = adapterTimeForReports
        adapterTimeForReports?.updateItems(itemList)

        tvSubmit?.setOnClickListener {
            // Submitting does not close the dialog; only the cancel button does.
            if (selectedTabPos == -1) {
                CommonUtility.showLongToast("Please select time.")
            } else {
                // Example: tapping the QUARTERLY row sets selectedTabPos to 2, so "90" is sent.
                callBackListener.onUpdateTime(titleArrTime[selectedTabPos!!])
            }
        }
        btnCancel?.setOnClickListener {
            hideDialog()
        }
    }

    fun hideDialog() {
        // The dialog is hidden and then canceled, which also dismisses it.
        dialog?.hide()
        dialog?.cancel()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int) {

        selectedTabPos = position
        // Example: position 2 sets item 2 to selected and items 0, 1 and 3 to unselected.
        // itemList!! requires showDialog to have built the list first.
        for (i in itemList!!.indices) itemList!![i].selected = i == position

        /*Notify adapter data*/adapterTimeForReports?.notifyDataSetChanged()
    }
}
