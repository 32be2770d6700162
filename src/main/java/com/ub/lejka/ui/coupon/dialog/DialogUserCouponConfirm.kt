/*
 * Shows a bottom sheet that asks the user to confirm coupons. DialogUserCouponConfirmPresenter
 * fills it through the CouponDialogUserConfirmView methods. The layout is inflated into v in
 * onCreateView, and setQuestText later writes into it. When the sheet is shown, its peek height is
 * raised to the screen height. Both buttons only close the sheet.
 */
package com.ub.lejka.ui.coupon.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.MvpBottomSheetFragment
import com.ub.lejka.ui.coupon.views.CouponDialogUserConfirmView
import moxy.presenter.InjectPresenter

class DialogUserCouponConfirm : MvpBottomSheetFragment(), CouponDialogUserConfirmView,
    View.OnClickListener {
    @InjectPresenter
    lateinit var dialogUserCouponPresenter: DialogUserCouponConfirmPresenter

    private lateinit var v: View

    /**
     * This is called back from the presenter's init. viewLifecycleOwner throws while the fragment
     * has no view, so the call must arrive after onCreateView.
     */
    override fun observ() {
        dialogUserCouponPresenter.observ(viewLifecycleOwner)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.ub.lejka.R.style.UserBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // v is lateinit, and setQuestText reads it, so that method must not run before this
        // inflation.
        v = inflater.inflate(R.layout.dialog_user_coupons_confirm, container, false)!!
        v.findViewById<MaterialButton>(R.id.dialog_user_coupons_confirm).setOnClickListener(this)
        v.findViewById<MaterialButton>(R.id.dialog_user_coupons_dismiss).setOnClickListener(this)
        return v
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal =
                d.findViewById<View>(R.id.design_bottom_sheet)
            // design_bottom_sheet is the Material container inside BottomSheetDialog. The !!
            // throws if it is not found.
            val behavior = BottomSheetBehavior.from(bottomSheetInternal!!)
            // Takes the full display height from system metrics, for example 2340 px, as the peek
            // height, so the whole sheet shows on open.
            val height = Resources.getSystem().displayMetrics.heightPixels
            behavior.peekHeight = height
        }
    }

    /**
     * Confirm and dismiss do the same thing: they close the sheet and send nothing to the
     * presenter.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.dialog_user_coupons_confirm -> {
                dismiss()
            }
            R.id.dialog_user_coupons_dismiss -> {
                dismiss()
            }
        }
    }

    //Установка количесвтва купонов, которое должно придти на аккаунт пользователя
    override fun setQuestText(firstPart: Int, value: Int, lastPart: Int) {
        // Both parts are string resource ids. For example, value 3 gives the first string, a
        // space, 3, a space, then the second string.
        v.findViewById<TextView>(R.id.dialog_user_coupons_quest).text =
            "${resources.getText(firstPart)} $value ${resources.getText(lastPart)}"
    }
}
