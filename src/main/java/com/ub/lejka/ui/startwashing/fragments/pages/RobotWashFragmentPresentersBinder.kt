/*
 * Tells Moxy how to supply RobotWashFragment's presenter. There is one presenter field, named
 * "presenter", with a null tag and the type RobotWashingPresenter. New instances come from the
 * fragment's own providePresenter, and bind writes the instance into the fragment's lateinit
 * field.
 */
package com.ub.lejka.ui.startwashing.fragments.pages

import com.ub.lejka.ui.startwashing.presenters.RobotWashingPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RobotWashFragment$$PresentersBinder`: moxy.PresenterBinder<RobotWashFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RobotWashFragment>> {
        val presenters = ArrayList<PresenterField<in RobotWashFragment>>(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder: PresenterField<RobotWashFragment>(
        "presenter",
        null,
        RobotWashingPresenter::class.java
    ) {
        override fun bind(target: RobotWashFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as RobotWashingPresenter
        }

        override fun providePresenter(delegated: RobotWashFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
