/*
 * Tells Moxy how to fill WashStoryOverviewActivity's single presenter field. providePresenter asks
 * the activity's own factory for an instance, and bind writes the resulting presenter into the
 * lateinit field.
 */
package com.ub.lejka.ui.story.overview.activities

import com.ub.lejka.ui.story.overview.presenters.WashStoryOverviewPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WashStoryOverviewActivity$$PresentersBinder` : moxy.PresenterBinder<WashStoryOverviewActivity>() {
    override fun getPresenterFields(): List<PresenterField<in WashStoryOverviewActivity>> {
        val presenters = java.util.ArrayList<PresenterField<in WashStoryOverviewActivity>>(1)

        presenters.add(PresenterBinder())

        return presenters
    }

    // Binds the activity's "presenter" field
    inner class PresenterBinder : PresenterField<WashStoryOverviewActivity>("presenter", null, WashStoryOverviewPresenter::class.java) {
        /**
         * The cast holds because Moxy hands in the presenter it keeps for this field, created
         * through providePresenter with this class.
         */
        override fun bind(view: WashStoryOverviewActivity, presenter: MvpPresenter<*>) {
            view.presenter = presenter as WashStoryOverviewPresenter
        }

        override fun providePresenter(target: WashStoryOverviewActivity): MvpPresenter<*> = target.providePresenter()
    }
}
