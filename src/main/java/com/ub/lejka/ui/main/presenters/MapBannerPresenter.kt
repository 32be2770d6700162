/*
 * Declares a presenter with no logic, whose view state the provider supplies as
 * `BannerView$$State`.
 */
package com.ub.lejka.ui.main.presenters

import com.ub.lejka.ui.main.views.BannerView
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class MapBannerPresenter : MvpPresenter<BannerView>()
