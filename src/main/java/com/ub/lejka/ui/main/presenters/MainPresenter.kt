package com.ub.lejka.ui.main.presenters

import android.Manifest
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.main.views.MainView
import com.ub.lejka.utils.Utils
import moxy.InjectViewState

@InjectViewState
class MainPresenter : BasePresenter<MainView>() {

    /**
     * Either location permission is enough for the map; without both, the permission screen is
     * shown first.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // This is checked only on the first attach. A permission granted later does not switch the
        // screen from here.
        if (Utils.isPermissionAllow(Manifest.permission.ACCESS_FINE_LOCATION)
            || Utils.isPermissionAllow(Manifest.permission.ACCESS_COARSE_LOCATION))
            viewState.onOpenMapFragment()
        else
            viewState.onOpenPermissionFragment()
    }
}
