package com.ub.lejka.ui.auth.signin.views

import android.content.Intent

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Every command for this view except onOpenNextScreen and openUrlToBrowser, including the BaseView
 * ones replayed by SignInView$$State, keeps only its latest call per tag and replays it when a view
 * attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SignInView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onOpenNextScreen(phoneNumber: String)
    fun onShowInvalidNumber()
    fun onSetupCountryCode(code: Int, pictureId: String?, numberLength: Int)
    fun installPoliticDescription(stringResource: Int)
    fun installPoliticDescriptionCheckBox(stringResource: Int)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUrlToBrowser(intent: Intent)
    fun setCountryWithLocale()
    fun onOpenMainScreen()
}
