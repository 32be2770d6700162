/*
 * Loads the car list and deletes the car picked from a menu, reporting progress, results and
 * errors to a Moxy view state. Each operation launches a coroutine that shows the progress bar,
 * calls the interactor inside retryAfterRefreshToken, sends any exception to the alert dialog
 * through the error builder, and hides the progress bar in finally. setCurrentMenuCar chooses the
 * car that deleteCurrentMenuCar removes.
 */
package com.ub.lejka.ui.carlist.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.carlist.interactors.CarListInteractor
import com.ub.lejka.ui.carlist.models.CarViewModel
import com.ub.lejka.ui.carlist.views.CarListViewState
import com.ub.lejka.utils.extensions.builder

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class CarListPresenter : BasePresenter<CarListViewState>() {

    @Inject
    lateinit var interactor: CarListInteractor

    val carList: MutableList<CarViewModel> = mutableListOf()
    /**
     * Snapshot of the previous contents, so the view receives both the old and the new list.
     */
    val oldCarList: MutableList<CarViewModel> = mutableListOf()
    var currentMenuCar: CarViewModel? = null
        private set

    init {
        BaseApplication.getCarListSubcomponent().inject(this)
    }

    override fun onFirstViewAttach() {
        loadCarList()
    }

    fun loadCarList() {
        launch {
            try {
                viewState.onShowProgressBar()
                val response = retryAfterRefreshToken {
                    interactor.getCarList()
                }
                // The copy must happen before carList is cleared, or oldCarList would lose the
                // previous items.
                oldCarList.clear()
                oldCarList.addAll(carList)
                carList.clear()
                response.items.forEach { car ->
                    carList.add(CarViewModel(car))
                }
                viewState.onCarListLoaded(oldCarList, carList)
            } catch (e: Exception) {
                e.builder(this@CarListPresenter).handle {
                    viewState.onShowAlertDialog(it)
                }.handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    fun deleteCurrentMenuCar() {
        launch {
            try {
                viewState.onShowProgressBar()
                retryAfterRefreshToken {
                    interactor.deleteCar(currentMenuCar?.id)
                }
                viewState.onCarSuccessDeleted()
                // Reloads after a successful delete so the list shows the server's current data.
                loadCarList()
            } catch (e: Exception) {
                e.builder(this@CarListPresenter).handle {
                    viewState.onShowAlertDialog(it)
                }.handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the injection in init; the subcomponent is dropped with the presenter.
        BaseApplication.removeCarListSubcomponent()
    }

    fun setCurrentMenuCar(position: Int) {
        // Throws IndexOutOfBoundsException if position is outside carList.
        currentMenuCar = carList[position]
    }
}
