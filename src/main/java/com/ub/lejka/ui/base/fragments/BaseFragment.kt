/*
 * The base for regular Moxy fragments. It implements BaseView by forwarding each dialog, progress,
 * toast, logout and keyboard call to the BaseActivity it is attached to. If there is no such host,
 * each call quietly does nothing.
 */
package com.ub.lejka.ui.base.fragments

import android.content.Context

import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.views.BaseView

import moxy.MvpAppCompatFragment

abstract class BaseFragment : MvpAppCompatFragment(), BaseView {

    /**
     * Other classes can read it, but only this class and its subclasses can assign it; it remains
     * null when the host is not a BaseActivity.
     */
    var baseActivity: BaseActivity? = null
        protected set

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
        // The listener is stored by the activity, so it may outlive this fragment unless it is
        // replaced.
        baseActivity?.setOnKeyboardListener(listener)
    }
}
