/*
 * Maps slider offsets to an integer rating and posts it with a comment for pollId. On success the
 * view moves on, a failure goes to alert handling, and the progress bar is hidden either way.
 */
package com.ub.lejka.ui.poll.presenters

import com.ub.lejka.di.services.api.requests.PollAnswerApiRequest
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.poll.views.PollViewState
import com.ub.lejka.utils.extensions.builder
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class PollPresenter(val pollId: String) : BasePresenter<PollViewState>() {
  private val sliderRange = 1..10
  private val initOffset = 0.5F
  private var rating: Int = 5

  override fun onFirstViewAttach() {
    viewState.setUpSlider(initOffset, sliderRange.first, sliderRange.last)
    setupRating(initOffset)
  }

  fun setupRating(offset: Float) {
    sliderRange.run {
      // With the range 1..10, offset 0.5 gives 0.5*10+1 = 6, offset 1.0 gives 11, which is clamped
      // to 10, and offset 0 gives 1.
      rating = Math.min(last.toFloat(), Math.max(offset * (last + 1 - first) + first, first.toFloat())).toInt()
      viewState.setupBubbleText(rating)
    }
  }

  fun saveResult(comment: String) {
    launch {
      try {
        coreServices.apiService.api.savePollAsync(pollId, PollAnswerApiRequest(comment, rating)).await()
        viewState.onNextScreen()
      } catch (e: Exception) {
        e.builder(this@PollPresenter)
                .handle { viewState.onShowAlertDialog(it) }
                .handleError()
      } finally {
        viewState.onHideProgressBar()
      }
    }
  }
}
