package com.ub.lejka.ui.main.fragments

import com.ub.lejka.ui.main.presenters.MapBannerPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells Moxy how to fill MapBannerFragment's mapBannerPresenter field. getPresenterFields returns
 * one field binder, declared with the tag "mapBannerPresenter", no presenter id, and the
 * MapBannerPresenter class. providePresenter creates a new presenter when one is needed, and bind
 * casts the given presenter and assigns it to the fragment.
 */
class `MapBannerFragment$$PresentersBinder`: PresenterBinder<MapBannerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MapBannerFragment>> {
        val presenterBinders: MutableList<PresenterField<in MapBannerFragment>> = mutableListOf()
        presenterBinders.add(MapBannerPresenterBinder())
        return presenterBinders
    }

    inner class MapBannerPresenterBinder : PresenterField<MapBannerFragment>("mapBannerPresenter",null,
        MapBannerPresenter::class.java) {
        override fun bind(mvpView: MapBannerFragment, presenter: MvpPresenter<*>?) {
            // A presenter that is not a MapBannerPresenter, or is null, makes this cast throw.
            mvpView.mapBannerPresenter = presenter as MapBannerPresenter
        }

        override fun providePresenter(mvpView: MapBannerFragment): MvpPresenter<*> {
            return MapBannerPresenter()
        }

    }
}
