/*
 * Presenter for a wash's comments screen. On first attach it loads the rating header and then the
 * reviews through the injected interactor. It rebuilds contentList with the header first and the
 * comments after, then passes that list to the view. Its injection comes from a subcomponent that
 * onDestroy removes.
 */
package com.ub.lejka.ui.comments.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.comments.interactors.WashCommentsInteractor
import com.ub.lejka.ui.comments.models.CarWashRateViewModel
import com.ub.lejka.ui.comments.models.RateCommentViewModel
import com.ub.lejka.ui.comments.models.RateHeaderViewModel
import com.ub.lejka.ui.comments.views.WashCommentsView
import com.ub.lejka.utils.extensions.builder

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class WashCommentsPresenter(val carWashId: String) : BasePresenter<WashCommentsView>() {
    @Inject lateinit var interactor: WashCommentsInteractor
    val contentList: MutableList<CarWashRateViewModel> = mutableListOf()

    init {
        // Runs in the constructor, so interactor is set before onFirstViewAttach calls getContent.
        BaseApplication.getWashCommentsSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeWashCommentsSubcomponent()
    }

    override fun onFirstViewAttach() {
        getContent()
    }

    // Loads the rating header and the reviews, then shows them as a single list
    fun getContent(): Job = launch {
        try {
            viewState.onShowProgressBar()

            val washRatingResponse = retryAfterRefreshToken {
                interactor.getWashRatingInfo(carWashId)
            }
            // Runs only after the rating call returns; any exception skips the rest and goes to
            // the catch.
            val washReviewsResponse = retryAfterRefreshToken {
                interactor.getWashReviews(carWashId)
            }
            // Clearing first stops repeated getContent calls from stacking duplicate items.
            contentList.clear()
            contentList += RateHeaderViewModel(washRatingResponse)
            contentList += washReviewsResponse.items.map { comment -> RateCommentViewModel(comment) }

            viewState.onContentLoaded(contentList)
        } catch (e: Exception) {
            e.builder(this).handleError()
        } finally {
            // Hides the progress bar whether loading succeeded or failed.
            viewState.onHideProgressBar()
        }
    }
}
