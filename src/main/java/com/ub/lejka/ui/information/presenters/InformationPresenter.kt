/*
 * Presenter for the information screen with no logic beyond BasePresenter; @InjectViewState gives
 * it a view-state proxy.
 */
package com.ub.lejka.ui.information.presenters

import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.information.views.InformationViewState
import moxy.InjectViewState

@InjectViewState
class InformationPresenter : BasePresenter<InformationViewState>()
