/*
 * Declares the social-network editing screen's own call; AddToEndSingleStrategy keeps only the
 * latest network list for replay to a re-attached view.
 */
package com.ub.lejka.ui.profile.views

import com.ub.lejka.di.services.user.models.SocialNetworkViewModel
import com.ub.lejka.ui.base.views.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface EditSocialNetworksViewState : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadNetworks(list: List<SocialNetworkViewModel>)

}
