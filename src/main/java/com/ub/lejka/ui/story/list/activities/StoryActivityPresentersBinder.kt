/*
 * Moxy presenter binder for StoryActivity. It lists one PresenterField, which creates a new
 * StoryPresenter and assigns it to the activity's presenter field.
 */
package com.ub.lejka.ui.story.list.activities

import com.ub.lejka.ui.story.list.presenters.StoryPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Создаёт презентер и связывает его с полем активности
 */
class `StoryActivity$$PresentersBinder` : moxy.PresenterBinder<StoryActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in StoryActivity>> {
        return arrayListOf<PresenterField<in StoryActivity>>().apply {
            add(PresenterBinder())
        }
    }

    /**
     * Field named "presenter" with a null tag. bind casts the presenter Moxy supplies to
     * StoryPresenter, so it must be the type that providePresenter creates.
     */
    inner class PresenterBinder :  PresenterField<StoryActivity>("presenter", null, StoryPresenter::class.java) {
        override fun bind(viewFrame: StoryActivity, presentedFrame: MvpPresenter<*>) {
            viewFrame.presenter = presentedFrame as StoryPresenter
        }
        override fun providePresenter(delegateProvider: StoryActivity): MvpPresenter<*> {
            return StoryPresenter()
        }
    }

}
