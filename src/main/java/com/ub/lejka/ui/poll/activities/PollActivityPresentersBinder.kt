package com.ub.lejka.ui.poll.activities

import com.ub.lejka.ui.poll.presenters.PollPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// DO NOT EDIT. Generated code.

class `PollActivity$$PresentersBinder` : moxy.PresenterBinder<PollActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PollActivity>> {
        val presenters = ArrayList<PresenterField<in PollActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<PollActivity>("presenter", null, PollPresenter::class.java) {
        override fun bind(target: PollActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PollPresenter
        }
    
        override fun providePresenter(target: PollActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
