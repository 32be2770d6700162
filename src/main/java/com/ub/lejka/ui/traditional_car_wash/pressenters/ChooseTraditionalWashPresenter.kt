/*
 * A Moxy presenter with no behaviour beyond its base class, holding only a mutable page url with a
 * default.
 */
package com.ub.lejka.ui.traditional_car_wash.pressenters

import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.traditional_car_wash.view.ChooseTraditionalWashView

import moxy.InjectViewState

@InjectViewState
class ChooseTraditionalWashPresenter : BasePresenter<ChooseTraditionalWashView>() {
    var url: String = "http://carwash.example/carwash"
}
