/*
 * Tells Moxy how to fill BannerDescriptionActivity's presenter. getPresenterFields returns one
 * PresenterField. Its providePresenter constructs a new BannerActivityPresenter without consulting
 * the activity, and its bind casts the supplied presenter and stores it in
 * bannerActivityPresenter.
 */
package com.ub.lejka.ui.coupon.activities

import com.ub.lejka.ui.coupon.presenter.BannerActivityPresenter

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `BannerDescriptionActivity$$PresentersBinder` : PresenterBinder<BannerDescriptionActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BannerDescriptionActivity>> {
        val presenters = ArrayList<PresenterField<in BannerDescriptionActivity>>(1)
        presenters.add(BannerActivityPresenterBinder())
        return presenters
    }

    /**
     * Describes the field by its property name and presenter class, with null passed as the second
     * argument.
     */
    inner class BannerActivityPresenterBinder: PresenterField<BannerDescriptionActivity>("bannerActivityPresenter", null, BannerActivityPresenter::class.java) {
        override fun bind(target: BannerDescriptionActivity, presenter: MvpPresenter<*>) {
            target.bannerActivityPresenter = presenter as BannerActivityPresenter
        }

        override fun providePresenter(delegateProvider: BannerDescriptionActivity): MvpPresenter<*> {
            return BannerActivityPresenter()
        }
    }
}
