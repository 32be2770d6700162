/*
 * Declares the view callbacks every screen shares: alert and option dialogs, the progress bar,
 * logout and toasts. The strategy annotation on the interface applies add-to-end-single to all of
 * them. Kotlin default arguments let callers omit cancelability, actions and toast length.
 */
package com.ub.lejka.ui.base.views

import android.widget.Toast
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BaseView : MvpView {
    fun onShowAlertDialog(message: String, isCancelable: Boolean = true, positiveAction: () -> Unit = {})
    fun onShowAlertDialog(strRes: Int, isCancelable: Boolean = true, positiveAction: () -> Unit = {})
    fun onShowProgressBar()
    fun onHideProgressBar()
    fun onShowOptionDialog(message: String, positiveAction: () -> Unit = {}, negativeAction: () -> Unit = {})
    fun onLogout()
    fun onToast(strRes: Int, toastLength: Int = Toast.LENGTH_SHORT)
}
