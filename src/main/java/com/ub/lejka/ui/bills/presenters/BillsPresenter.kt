/*
 * Loads the user's bills once, when the first view attaches, and shows a progress bar while it
 * runs. The steps are: fetch the bills, refresh the user info, and, only when the user has an
 * active tariff, fetch the tariffs to find the active one. Then it replaces billList and tells the
 * view to render. Any exception goes to the shared error handler.
 */
package com.ub.lejka.ui.bills.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.api.responses.TariffItem
import com.ub.lejka.di.services.api.responses.TariffStatus
import com.ub.lejka.di.services.api.responses.account.BillResponse
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.bills.interactors.BillsInteractor
import com.ub.lejka.ui.bills.views.BillsViewState
import com.ub.lejka.utils.extensions.builder

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class BillsPresenter : BasePresenter<BillsViewState>() {

    @Inject
    lateinit var interactor: BillsInteractor

    /**
     * Stays null, with isHasTariff left false, unless a tariff with ACTIVE status is found; if
     * several are ACTIVE, the last one in the list wins.
     */
    var activeTariff: TariffItem? = null

    var isHasTariff: Boolean = false

    val billList: MutableList<BillResponse> = arrayListOf()

    init {
        // Injecting in init means interactor is set before onFirstViewAttach calls loadBills.
        BaseApplication.getBillsSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeBillsSubcomponent()
    }

    override fun onFirstViewAttach() {
        loadBills()
    }

    private fun loadBills() {
        launch {
            try {
                viewState.onShowProgressBar()
                val response = retryAfterRefreshToken { interactor.loadBills() }
                val user = coreServices.userService.updateUserInfo()
                if (user.withActiveTariff) {
                    val tariffs = retryAfterRefreshToken { interactor.loadTariffs() }
                    tariffs.items.forEach {
                        if (it.status == TariffStatus.ACTIVE) {
                            this@BillsPresenter.isHasTariff = user.withActiveTariff
                            activeTariff = it
                        }
                    }
                }
                // Clearing first replaces an earlier list instead of appending duplicates to it.
                billList.clear()
                billList.addAll(response.items)
                viewState.loadBills()
            } catch (throwable: Exception) {
                throwable.builder(this@BillsPresenter).handleError()
            } finally {
                // Runs after success and after failure, so the progress bar shown at the start
                // gets hidden.
                viewState.onHideProgressBar()
            }
        }
    }
}
