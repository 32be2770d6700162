/*
 * Drives the add-promocode screen. In init, the interactor is injected from the promocode
 * subcomponent. The coupon list loads once, when the first view attaches, and
 * requestCheckPromoCode submits a code the user entered. Results reach the view only through
 * viewState calls. Errors from either coroutine go through the builder extension, with an alert
 * dialog as the handler.
 */
package com.ub.lejka.ui.promocode.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.promocode.interactors.ChangePromocodeInteractor
import com.ub.lejka.ui.promocode.views.ChangePromocodeViewState
import com.ub.lejka.utils.extensions.builder

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class ChangePromocodePresenter : BasePresenter<ChangePromocodeViewState>() {

    @Inject
    lateinit var changePromocodeInteractor: ChangePromocodeInteractor

    init {
        // Must run before any method uses changePromocodeInteractor, because the lateinit field
        // stays unset until injection.
        BaseApplication.getPromocodeSubComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadDataPromocode()
    }

    fun loadDataPromocode() {
        launch {
            try {
                val promocodeList = changePromocodeInteractor.loadPromocodes()
                viewState.updateDataSet(promocodeList)
            } catch (e: Exception) {
                e.builder(this@ChangePromocodePresenter)
                        .handle { viewState.onShowAlertDialog(it) }
                        .handleError()
            }
        }
    }

    fun requestCheckPromoCode(promoCode: String) {
        launch(coroutineContext) {
            try {
                viewState.onShowProgressBar()
                // The code is upper-cased with the default locale, so "abc12" is sent as "ABC12".
                val usingPromocodeResponse = changePromocodeInteractor.addCoupon(promoCode.uppercase(Locale.getDefault()))
                viewState.onHideProgressBar()
                // accepted is nullable, and null is treated as a decline. In that case
                // declineReasonMessage, which may also be null, is passed to the view.
                if (usingPromocodeResponse.accepted == true) {
                    viewState.newPromocodeAdded()
                } else {
                    viewState.newPromocodeWrong(usingPromocodeResponse.declineReasonMessage)
                }
            } catch (throwable: Throwable) {
                throwable.builder(this)
                        .handle { viewState.onShowAlertDialog(it) }
                        .handleError()
            }
        }
    }
}
