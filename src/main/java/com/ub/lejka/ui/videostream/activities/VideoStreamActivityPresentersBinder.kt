/*
 * Tells Moxy how to supply VideoStreamActivity's presenter field. The single PresenterField names
 * the field and builds a new VideoStreamPresenter in providePresenter. bind casts the presenter
 * Moxy hands back and stores it in activity.presenter.
 */
package com.ub.lejka.ui.videostream.activities

import com.ub.lejka.ui.videostream.presenters.VideoStreamPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates the binder by the "$$PresentersBinder" class name
class `VideoStreamActivity$$PresentersBinder` : moxy.PresenterBinder<VideoStreamActivity>() {
    override fun getPresenterFields() = mutableListOf<PresenterField<in VideoStreamActivity>>(
        PresenterBinder())

    inner class PresenterBinder : PresenterField<VideoStreamActivity>(
        "presenter",null,
          VideoStreamPresenter::class.java) {
          // This is a non-null cast, so a null presenter here throws.
          override fun bind(activity: VideoStreamActivity, presenter: MvpPresenter<*>?) {
          activity.presenter = presenter as VideoStreamPresenter
    }
 
    override fun providePresenter(activity: VideoStreamActivity): MvpPresenter<*> {
        return VideoStreamPresenter()
    }
      }
}
