/*
 * On first attach the view is asked to install the observer. setObserver then keeps backActivity
 * current, and checkBackActivity hands that value, possibly null, to the view.
 */
package com.ub.lejka.ui.request.presenters

import androidx.lifecycle.LifecycleOwner
import com.ub.lejka.ui.request.lf.RequestLocationLifeCycle
import com.ub.lejka.ui.request.views.RequestLocationView
import moxy.InjectViewState
import moxy.MvpPresenter

/**
 * Remembers which screen asked for the location request, so the answer leads back to it.
 */
@InjectViewState
class RequestLocationPresenter : MvpPresenter<RequestLocationView>() {
    private var backActivity: String? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.installObserver()
    }

    fun setObserver(owner: LifecycleOwner) {
        // LiveData passes its latest value to a new observer once the owner is active, so a name
        // that was set earlier still arrives here.
        RequestLocationLifeCycle.getInstance().listenerFirstActivityForBack().observe(owner) {
            backActivity = it
        }
    }

    fun checkBackActivity() {
        viewState.onBackActivity(backActivity)
    }
}
