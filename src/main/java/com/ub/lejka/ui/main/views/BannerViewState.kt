/*
 * View state for BannerView; since the interface has no methods, it records no commands.
 */
package com.ub.lejka.ui.main.views

import moxy.viewstate.MvpViewState

class `BannerView$$State` : MvpViewState<BannerView>(), BannerView
