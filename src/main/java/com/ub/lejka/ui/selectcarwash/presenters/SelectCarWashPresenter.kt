/*
 * Runs a distance calculation for each car wash against the user's current coordinate when a view
 * attaches, then tells the view to prepare its list. Injection in init sets mapService before
 * attachView can read it.
 */
package com.ub.lejka.ui.selectcarwash.presenters

import com.google.android.gms.maps.model.LatLng
import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.main.models.CarWashViewModel
import com.ub.lejka.ui.selectcarwash.views.SelectCarWashView
import com.ub.lejka.utils.Utils
import java.util.ArrayList
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class SelectCarWashPresenter(val carWashList: ArrayList<CarWashViewModel>?) : BasePresenter<SelectCarWashView>() {

    @Inject
    lateinit var mapService: MapBaseService

    init {
        BaseApplication.getMapSubcomponent().inject(this)
    }

    override fun attachView(view: SelectCarWashView) {
        super.attachView(view)

        val userLatLng: LatLng? = mapService.currentUserCoordinate

        // A null list skips the loop, yet onPrepareList is still sent.
        carWashList?.forEach {
            Utils.calculateDistanceToCarWash(it, userLatLng)
        }

        viewState.onPrepareList()
    }
}
