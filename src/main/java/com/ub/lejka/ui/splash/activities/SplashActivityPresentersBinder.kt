package com.ub.lejka.ui.splash.activities

import com.ub.lejka.ui.splash.presenters.SplashPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Tells Moxy how to supply and assign SplashActivity's presenter. The single field entry is named
 * presenter with no tag; providePresenter creates a new argument-less SplashPresenter when one is
 * needed, and bind casts the supplied instance and assigns it to the activity's field.
 */
open class `SplashActivity$$PresentersBinder` : moxy.PresenterBinder<SplashActivity>() {
    override fun getPresenterFields(): List<PresenterField<in SplashActivity>> {

        return arrayListOf<PresenterField<in SplashActivity>>(
            PresenterBinder()
        )
    }


    inner class PresenterBinder : PresenterField<SplashActivity>(
        "presenter", null, SplashPresenter::class.java
    ) {
        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SplashPresenter
        }

        override fun providePresenter(delegateTag: SplashActivity): MvpPresenter<*> {
            return SplashPresenter()
        }
    }
}
