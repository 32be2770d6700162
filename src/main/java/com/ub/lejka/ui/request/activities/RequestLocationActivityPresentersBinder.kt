/*
 * Moxy binder that declares RequestLocationActivity's single presenter field and tells Moxy how to
 * create and assign it.
 */
package com.ub.lejka.ui.request.activities

class `RequestLocationActivity$$PresentersBinder` : moxy.PresenterBinder<com.ub.lejka.ui.request.activities.RequestLocationActivity>() {
    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in com.ub.lejka.ui.request.activities.RequestLocationActivity>> {
        return mutableListOf<moxy.presenter.PresenterField<in com.ub.lejka.ui.request.activities.RequestLocationActivity>>().also { presenters ->
            PresenterBinder().apply { presenters.add(this) }
        }
    }

    /**
     * The tag presenter matches the activity's field name, and the class argument identifies the
     * presenter type Moxy manages for it.
     */
    inner class PresenterBinder : moxy.presenter.PresenterField<com.ub.lejka.ui.request.activities.RequestLocationActivity>("presenter", null, com.ub.lejka.ui.request.presenters.RequestLocationPresenter::class.java) {
        override fun bind(target: com.ub.lejka.ui.request.activities.RequestLocationActivity, presenter: moxy.MvpPresenter<*>) {
            target.presenter = presenter as com.ub.lejka.ui.request.presenters.RequestLocationPresenter
        }

        /**
         * Builds the presenter with no arguments; bind then stores it into the activity's lateinit
         * field, which stays unset until that runs.
         */
        override fun providePresenter(delegated: com.ub.lejka.ui.request.activities.RequestLocationActivity): moxy.MvpPresenter<*> {
            return com.ub.lejka.ui.request.presenters.RequestLocationPresenter()
        }
    }

}
