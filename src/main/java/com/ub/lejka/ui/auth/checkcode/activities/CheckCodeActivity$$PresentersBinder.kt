/*
 * Tells Moxy how to create and attach the one presenter of CheckCodeActivity. getPresenterFields
 * returns a single field descriptor. Its providePresenter asks the activity to build a
 * CheckCodePresenter, and its bind writes that instance into the activity's presenter property.
 */
package com.ub.lejka.ui.auth.checkcode.activities

import com.ub.lejka.ui.auth.checkcode.presenters.CheckCodePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

//CheckCodePresenter in com.ub.lejka.ui.auth.checkcode.activities.CheckCodeActivity
class `CheckCodeActivity$$PresentersBinder` : moxy.PresenterBinder<CheckCodeActivity>() {
    override fun getPresenterFields(): List<PresenterField<in CheckCodeActivity>> {
        val presenters = ArrayList<PresenterField<in CheckCodeActivity>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<CheckCodeActivity>("presenter", null, CheckCodePresenter::class.java) {
        override fun bind(target: CheckCodeActivity, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter having built a CheckCodePresenter, so changing
            // the provider's return type breaks binding with a ClassCastException.
            target.presenter = presenter as CheckCodePresenter
        }

        override fun providePresenter(target: CheckCodeActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

}
