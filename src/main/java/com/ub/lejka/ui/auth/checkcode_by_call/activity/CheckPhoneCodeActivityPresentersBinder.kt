/*
 * Connects CheckPhoneCodeActivity to Moxy's presenter handling. Its single PresenterField, tagged
 * "presenter", builds the presenter through the activity's providePresenter. It then assigns that
 * presenter, cast to CheckPhoneCodePresenter, to the activity's presenter property.
 */
package com.ub.lejka.ui.auth.checkcode_by_call.activity

import com.ub.lejka.ui.auth.checkcode_by_call.presenters.CheckPhoneCodePresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CheckPhoneCodeActivity$$PresentersBinder` : moxy.PresenterBinder<CheckPhoneCodeActivity>() {

    inner class PresenterBinder : PresenterField<CheckPhoneCodeActivity>("presenter", null, CheckPhoneCodePresenter::class.java) {
        override fun bind(target: CheckPhoneCodeActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CheckPhoneCodePresenter
        }

        override fun providePresenter(target: CheckPhoneCodeActivity): MvpPresenter<*> {
            return target.providePresenter()
        }
    }

    /**
     * The list has one entry, because the activity declares one injected presenter.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in CheckPhoneCodeActivity>> = mutableListOf<PresenterField<in CheckPhoneCodeActivity>>().apply {
        add(PresenterBinder())
    }

}
