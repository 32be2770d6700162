/*
 * Supplies Moxy with one presenter field for CountryCodeActivity, so each time it is asked the
 * binder creates a plain CountryCodePresenter and writes it into the activity.
 */
package com.ub.lejka.ui.countrycode.activity

import com.ub.lejka.ui.countrycode.presenters.CountryCodePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Создаёт CountryCodePresenter и привязывает его к полю presenter активности.
 */

class `CountryCodeActivity$$PresentersBinder` : moxy.PresenterBinder<CountryCodeActivity>() {

    /**
     * A new list holding one field binder is returned, because the activity has exactly one
     * injected presenter.
     */
    override fun getPresenterFields() : MutableList<PresenterField<in CountryCodeActivity>> {

        return mutableListOf<PresenterField<in CountryCodeActivity>>()
                .apply {
                    add(PresenterBinder())
                }
    }

    /**
     * It binds the field named "presenter" with a null tag, and the presenter class is given so
     * the field can be matched by type.
     */
    inner class PresenterBinder : PresenterField<CountryCodeActivity>("presenter", null, CountryCodePresenter::class.java) {

        override fun providePresenter(activity: CountryCodeActivity) : MvpPresenter<*> {
            // No arguments are needed, so a fresh presenter is built whenever the provider is
            // called.
            return CountryCodePresenter()
        }

        override fun bind(activity: CountryCodeActivity, presenter: MvpPresenter<*>?) {
            // The cast only holds because providePresenter above always returns a
            // CountryCodePresenter.
            activity.presenter = presenter as CountryCodePresenter
        }
    }
}
