/*
 * Connects Moxy to WashCommentsActivity by declaring its single presenter field, named
 * "presenter". Moxy asks the activity's providePresenter for an instance and then assigns it back
 * into the lateinit field through bind.
 */
package com.ub.lejka.ui.comments.activities

import com.ub.lejka.ui.comments.presenters.WashCommentsPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `WashCommentsActivity$$PresentersBinder`: moxy.PresenterBinder<WashCommentsActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WashCommentsActivity>> {
        val presenterBinders = ArrayList<PresenterField<in WashCommentsActivity>>(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<WashCommentsActivity>("presenter", null, WashCommentsPresenter::class.java) {

        override fun bind(target: WashCommentsActivity?, presenter: MvpPresenter<*>?) {
            // Expects a non-null activity and a presenter of the declared class; otherwise the
            // double-bang or the cast throws.
            target!!.presenter = presenter as WashCommentsPresenter
        }

        override fun providePresenter(target: WashCommentsActivity?): MvpPresenter<*> {
            return target!!.providePresenter()
        }
    }
}
