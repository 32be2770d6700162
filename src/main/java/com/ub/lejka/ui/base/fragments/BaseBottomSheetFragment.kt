/*
 * A bottom sheet that satisfies BaseView by passing every dialog, progress, toast, logout and
 * keyboard request to its host BaseActivity. The host is captured in onAttach. If the sheet is
 * hosted by any other activity, all of these calls do nothing.
 */
package com.ub.lejka.ui.base.fragments

import android.content.Context

import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.views.BaseView

abstract class BaseBottomSheetFragment : MvpBottomSheetFragment(), BaseView {

    /**
     * Stays null unless the sheet is attached to a BaseActivity; the shown code never clears it
     * again on detach.
     */
    protected var baseActivity: BaseActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is BaseActivity) {
            baseActivity = context
        }
    }

    override fun onShowAlertDialog(message: String, isCancelable: Boolean, positiveAction: () -> Unit) {
        baseActivity?.onShowAlertDialog(message, isCancelable, positiveAction)
    }

    override fun onShowAlertDialog(strRes: Int, isCancelable: Boolean, positiveAction: () -> Unit) {
        baseActivity?.onShowAlertDialog(strRes, isCancelable, positiveAction)
    }

    override fun onShowProgressBar() {
        baseActivity?.onShowProgressBar()
    }

    override fun onHideProgressBar() {
        baseActivity?.onHideProgressBar()
    }

    override fun onLogout() {
        baseActivity?.onLogout()
    }

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        baseActivity?.onShowOptionDialog(message, positiveAction, negativeAction)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        baseActivity?.onToast(strRes, toastLength)
    }

    @Suppress("unused")
    fun setOnKeyboardListener(listener: BaseActivity.OnKeyboardEventListener) {
        // Registers the listener on the host activity, so it is not tied to this sheet's
        // lifecycle.
        baseActivity?.setOnKeyboardListener(listener)
    }
}
