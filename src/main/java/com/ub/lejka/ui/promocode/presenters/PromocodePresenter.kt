/*
 * Container presenter for the promocode section. It injects from the promocode subcomponent when
 * created, asks the view to attach the list fragment on first attach, and removes that
 * subcomponent when destroyed.
 */
package com.ub.lejka.ui.promocode.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.promocode.views.PromocodeViewState

import moxy.InjectViewState

@InjectViewState
class PromocodePresenter : BasePresenter<PromocodeViewState>() {

    init {
        BaseApplication.getPromocodeSubComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        viewState.attachListFragment()
    }

    override fun onDestroy() {
        BaseApplication.removePromocodeSubComponent()
        super.onDestroy()
    }
}
