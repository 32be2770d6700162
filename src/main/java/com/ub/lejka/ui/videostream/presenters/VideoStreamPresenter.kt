/*
 * Declares a presenter with no members of its own; @InjectViewState has Moxy give it the view
 * state it drives.
 */
package com.ub.lejka.ui.videostream.presenters

import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.videostream.views.VideoStreamView

import moxy.InjectViewState

@InjectViewState
class VideoStreamPresenter : BasePresenter<VideoStreamView>() {
}
