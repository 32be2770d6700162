/*
 * Shows the map banner layout as a Moxy view, with a presenter injected into mapBannerPresenter;
 * the view creation only inflates the layout.
 */
package com.ub.lejka.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.main.presenters.MapBannerPresenter
import com.ub.lejka.ui.main.views.BannerView

import moxy.presenter.InjectPresenter

class MapBannerFragment : BaseFragment(), BannerView {

    @InjectPresenter
    lateinit var mapBannerPresenter: MapBannerPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_map_banner, container, false)
    }

}
