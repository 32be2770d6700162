/*
 * Loads the robot wash programs for the scanned box and sends them to the view. The progress bar
 * is shown before the interactor call and hidden after the list is delivered. On first attach the
 * load starts before the base class runs its own attach logic. A failed request is logged and
 * treated as an empty list. That way the view still receives a list, and the spinner is still
 * hidden.
 */
package com.ub.lejka.ui.startwashing.presenters

import android.util.Log

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.interactors.StartWashingInteractor
import com.ub.lejka.ui.startwashing.models.RobotItemModel
import com.ub.lejka.ui.startwashing.views.RobotWashingView

import javax.inject.Inject

import kotlinx.coroutines.launch

class RobotWashingPresenter(val boxModel: BoxInfoViewModel) : BasePresenter<RobotWashingView>() {

    @Inject
    lateinit var interactor: StartWashingInteractor

    init {
        BaseApplication.getStartWashingSubcomponent(boxModel.paymentRules).inject(this)
    }

    override fun onFirstViewAttach() {
        loadRobotItems()
        super.onFirstViewAttach()
    }

    fun loadRobotItems() {
        launch {
            viewState.onShowProgressBar()
            val robotItemsList = try {
                // A box without an id is requested with an empty string.
                interactor.getRobotPrograms(boxModel.boxId ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("loadRobotItems", Unit.toString())
                arrayListOf<RobotItemModel>()
            }
            viewState.setRobotProgramsList(
                ArrayList<RobotItemModel>(robotItemsList)
            )
            viewState.onHideProgressBar()
        }
    }
}
