/*
 * Presenter for StockViewState. It gets its StockInteractor by field injection from a stock
 * subcomponent held by BaseApplication, and it releases that subcomponent in onDestroy.
 */
package com.ub.lejka.ui.stock.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.stock.interactors.StockInteractor
import com.ub.lejka.ui.stock.views.StockViewState
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class StockPresenter : BasePresenter<StockViewState>(){

    @Inject
    lateinit var interactor: StockInteractor

    init {
        // Injection runs in init, so interactor is set before any other presenter method can read
        // it.
        BaseApplication.getStockSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeStockSubcomponent()
    }

}
