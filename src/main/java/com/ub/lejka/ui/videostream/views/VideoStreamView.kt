/*
 * Adds to BaseView one call that hands the screen a video path; SkipStrategy keeps that call from
 * being stored for replay.
 */
package com.ub.lejka.ui.videostream.views

import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface VideoStreamView : BaseView {

    @StateStrategyType(SkipStrategy::class)
    fun setupVideoView(path: String)
}
