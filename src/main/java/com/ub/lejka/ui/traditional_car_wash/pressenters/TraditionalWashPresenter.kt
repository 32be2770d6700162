/*
 * A Moxy presenter for the traditional wash flow. On first view attach it appends the user's phone
 * number, stripped of formatting, to the carwash url and asks the view to open that page. Each
 * open method passes its url unchanged to the matching view-state command. Its init injects from
 * the traditional wash subcomponent and onDestroy removes that component, so the two bracket the
 * presenter's life.
 */
package com.ub.lejka.ui.traditional_car_wash.pressenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.traditional_car_wash.view.TraditionalWashView

import moxy.InjectViewState

@InjectViewState
class TraditionalWashPresenter : BasePresenter<TraditionalWashView>() {

    init {
        BaseApplication.getTraditionalWashSubcomponent().inject(this)
    }

    var url: String = ApiService.backendUrl("http://carwash.example") + "/carwash"

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // For example, "+7 (900) 000-00-00" loses spaces, dashes and brackets to give
        // "+79000000000", and "+7" then becomes "8", giving "89000000000".
        val phone = coreServices.userService.phoneNumber.toString().replace(" ", "").replace("-", "").replace("(", "")
            .replace(")", "").replace("+7", "8")
        val phoneUrl = url + "?phone=$phone"
        viewState.onOpenTraditionalCarWashFragment(phoneUrl)
    }

    override fun attachView(view: TraditionalWashView) {
        super.attachView(view)
    }

    fun openTraditionalCarWashFragment(url: String) {
        viewState.onOpenTraditionalCarWashFragment(url)
    }

    fun openTraditionalService(url: String) {
        viewState.onOpenTraditionalService(url)
    }

    fun openTraditionalRecording(url: String) {
        viewState.onOpenTraditionalRecording(url)
    }

    fun openTraditionalCarClass(url: String) {
        viewState.onOpenTraditionalCarClass(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeTraditionalComponent()
    }
}
