/*
 * Moxy binder for the dialog fragment. getPresenterFields reports exactly one field, named
 * presenter, of type SelectCarWashPresenter. Moxy uses that field's providePresenter to get an
 * instance from the fragment, then calls bind to store it in the fragment's lateinit property.
 */
package com.ub.lejka.ui.selectcarwash.dialogs

import com.ub.lejka.ui.selectcarwash.presenters.SelectCarWashPresenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SelectCarWashDialogFragment$$PresentersBinder` : moxy.PresenterBinder<SelectCarWashDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SelectCarWashDialogFragment>> {
        // The initial capacity of 1 matches the single field added below.
        val list = java.util.ArrayList<PresenterField<in SelectCarWashDialogFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<SelectCarWashDialogFragment>(
        "presenter",
        null,
        SelectCarWashPresenter::class.java
    ) {
        override fun bind(target: SelectCarWashDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the instance comes from the fragment's providePresenter,
            // which returns a SelectCarWashPresenter.
            target.presenter = presenter as SelectCarWashPresenter
        }

        override fun providePresenter(delegateTarget: SelectCarWashDialogFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}
