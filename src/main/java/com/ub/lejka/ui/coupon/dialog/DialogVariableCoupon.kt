/*
 * Shows a bottom sheet with a list of coupons. The presenter owns the list adapter, and through
 * installListCoupons it asks the fragment for the RecyclerView to attach it to. When the sheet is
 * shown, the peek height and the layout's minimum height are both set to the screen height plus a
 * toolbar size from DialogSetting. runQRCode only closes the sheet.
 */
package com.ub.lejka.ui.coupon.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.MvpBottomSheetFragment
import com.ub.lejka.ui.coupon.views.CouponDialogVariableSelectView
import com.ub.lejka.utils.commons.DialogSetting
import moxy.presenter.InjectPresenter

class DialogVariableCoupon : MvpBottomSheetFragment(), CouponDialogVariableSelectView {

    private lateinit var v: View

    @InjectPresenter
    lateinit var dialogVariableCouponPresenter: DialogVariableCouponPresent

    override fun observ() {

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // v is lateinit and installListCoupons reads it, so the list can only be set up after this
        // inflation.
        v = inflater.inflate(R.layout.dialog_coupon_variable, container, false)!!
        return v
    }

    override fun runQRCode() {
        dismiss()
    }

    override fun installListCoupons() {
        // Passes the layout's RecyclerView to the presenter, which sets its layout manager and
        // adapter.
        dialogVariableCouponPresenter.installRecycler(v.findViewById(R.id.dialog_coupon_variable_list))
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setOnShowListener { dialog: DialogInterface ->
            val setting = DialogSetting()
            val toobarSize =
                setting.dialogToolbarSize(requireActivity().window)
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal =
                d.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            val height = Resources.getSystem().displayMetrics.heightPixels
            // For example, a screen height of 2340 px and a toolbar size of 168 px give 2508 px.
            // The same sum is used as the layout's minimum height below.
            behavior.peekHeight = height + toobarSize
            v.findViewById<LinearLayout>(R.id.dialog_variable_layout).minimumHeight =
                (height + toobarSize)
        }
        // The default setup runs after the show listener is registered, and the listener only acts
        // once the dialog is shown.
        super.setupDialog(dialog, style)
    }
}
