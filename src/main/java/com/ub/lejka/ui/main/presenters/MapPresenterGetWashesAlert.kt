/*
 * Function object that passes an alert message straight to the view's alert dialog.
 */
package com.ub.lejka.ui.main.presenters

internal class MapPresenterGetWashesAlert(private val presenter: MapPresenter) : (String) -> Unit {

    override fun invoke(it: String) {
        presenter.viewState.onShowAlertDialog(it)
    }
}
