/*
 * Shows a bottom-sheet menu with edit, delete and cancel rows for one car. onCreate applies the
 * sheet theme before any view exists, and onCreateView inflates the layout and routes all three
 * rows to the single onClick. Edit and delete only notify onItemMenuClickListener and leave the
 * sheet open, so dismissing it is up to the listener. Cancel dismisses the sheet directly.
 * newInstance is the way to build the dialog with its listener already set.
 */
package com.ub.lejka.ui.carlist.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ub.lejka.R

class CarMenuBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    var onItemMenuClickListener: OnItemMenuClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_sheet_car_menu, container, false)
        view.findViewById<FrameLayout>(R.id.fl_car_menu_edit).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.fl_car_menu_delete).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.fl_car_menu_cancle).setOnClickListener(this)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // sits in onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.UserBottomSheetDialogTheme)
    }

    override fun onClick(v: View) {
        // Clicks on views with any other id are ignored.
        when (v.id) {
            R.id.fl_car_menu_edit -> {
                onItemMenuClickListener?.onEditCarClick()
            }
            R.id.fl_car_menu_delete -> {
                onItemMenuClickListener?.onDeleteCarClick()
            }
            R.id.fl_car_menu_cancle -> {
                dismiss()
            }
        }
    }

    interface OnItemMenuClickListener {
        fun onEditCarClick()
        fun onDeleteCarClick()
    }

    companion object {
        const val TAG = "CarMenuBottomSheetDialog"

        fun newInstance(onItemMenuClickListener: OnItemMenuClickListener): CarMenuBottomSheetDialog {
            val dialog = CarMenuBottomSheetDialog()
            dialog.onItemMenuClickListener = onItemMenuClickListener
            return dialog
        }
    }
}
