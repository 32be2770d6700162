/*
 * Base MVP dialog fragment that fulfils BaseView by forwarding every request (alerts, progress
 * bar, option dialog, toasts, keyboard listener, logout) to the hosting BaseActivity. The host is
 * captured in onAttach. If the host is not a BaseActivity, the reference stays null and every
 * forwarded call does nothing.
 */
package com.ub.lejka.ui.base.dialogs

import android.content.Context
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.views.BaseView

abstract class BaseDialog : MvpXDialogFragment(),
        BaseView {

    protected var baseActivity: BaseActivity? = null

    /**
     * Runs when the fragment attaches; any call made before this is skipped because baseActivity
     * is still null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.baseActivity = context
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

    override fun onShowOptionDialog(message: String, positiveAction: () -> Unit,
                                    negativeAction: () -> Unit) {
        baseActivity?.onShowOptionDialog(message, positiveAction, negativeAction)
    }

    override fun onToast(strRes: Int, toastLength: Int) {
        baseActivity?.onToast(strRes, toastLength)

    }

    fun setOnKeyboardListener(listener: BaseActivity.OnKeyboardEventListener) {
        baseActivity?.setOnKeyboardListener(listener)
    }

    override fun onLogout() {
        baseActivity?.onLogout()
    }

}
