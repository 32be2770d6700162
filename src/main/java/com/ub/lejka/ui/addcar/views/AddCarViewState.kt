/*
 * Screen contract for adding a car: validation errors, success close, mark suggestions and city
 * picker; the annotation makes Moxy queue every call with AddToEndSingleStrategy by default.
 */
package com.ub.lejka.ui.addcar.views

import com.ub.lejka.di.services.api.responses.CarMarkModel
import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AddCarViewState : BaseView {

    fun onShowErrorFields(
        carBrandEmpty: Boolean,
        licensePlateEmpty: Boolean
    )

    fun onCloseActivityWithSuccess(messageId: Int)

    fun onUpdateCarMarkList(items: List<CarMarkModel>)

    fun onOpenChooseCityScreen()
}
