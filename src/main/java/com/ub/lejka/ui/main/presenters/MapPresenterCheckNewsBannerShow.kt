package com.ub.lejka.ui.main.presenters

import android.os.Bundle
import com.ub.lejka.ui.main.adapters.BannerInfoAdapter
import kotlinx.coroutines.delay

internal class MapPresenterCheckNewsBannerShow(private val adapter: BannerInfoAdapter, private val position: Int, private val presenter: MapPresenter) {

    suspend operator fun invoke() {
        // Only log the banner as shown if it is still visible after a short pause
        delay(500L)

        val bundle = Bundle()
        // The id is read after the pause, so it reflects whatever item sits at this position then.
        val id = adapter.getItemDataId(position)

        // An empty id means nothing is logged, so banners without data produce no show event.
        if (id.isNotEmpty()) {
            bundle.putString("banner_id", id)
            presenter.viewState.sendLogEvent("banner_show", bundle)
        }
    }
}
