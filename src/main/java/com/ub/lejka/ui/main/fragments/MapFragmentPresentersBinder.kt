package com.ub.lejka.ui.main.fragments

import com.ub.lejka.ui.main.presenters.MapPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Tells Moxy how to fill MapFragment's presenter field. It declares one field binder with the tag
 * "presenter" and the MapPresenter class. providePresenter creates a new MapPresenter, and bind
 * casts the presenter and assigns it to the fragment.
 */
class `MapFragment$$PresentersBinder`: moxy.PresenterBinder<MapFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MapFragment>> {
        val presenterBinders: MutableList<PresenterField<in MapFragment>> = mutableListOf()
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<MapFragment>("presenter", null,
        MapPresenter::class.java) {
        override fun bind(mvpView: MapFragment, presenter: MvpPresenter<*>?) {
            mvpView.presenter = presenter as MapPresenter
        }

        override fun providePresenter(mvpView: MapFragment): MvpPresenter<*> {
            return MapPresenter()
        }

    }
}
