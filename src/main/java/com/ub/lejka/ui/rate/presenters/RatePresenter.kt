/*
 * Sends a wash review at most once per presenter and reports progress, success or errors to the
 * view state. It also reads and clears a stored flag that decides whether the app-rating prompt
 * may appear. Dependencies come from a rate subcomponent that is injected on construction and
 * removed in onDestroy.
 */
package com.ub.lejka.ui.rate.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.rate.exception.EmptyRatingException
import com.ub.lejka.ui.rate.interactors.RateInteractor
import com.ub.lejka.ui.rate.views.RateViewState
import com.ub.lejka.utils.extensions.builder
import com.ub.lejka.utils.preference.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class RatePresenter constructor(val washId: String?) : BasePresenter<RateViewState>() {

    @Inject
    lateinit var interactor: RateInteractor

    /**
     * This stays null until a rating is set, and a null rating makes the interactor throw
     * EmptyRatingException.
     */
    var currentRating: Int? = null

    var isRated = false

    init {
        BaseApplication.getRateSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeRateSubcomponent()
    }

    fun rateWashing(comment: String) {
        launch {
            try {
                // After one successful submit, later calls close the screen instead of sending a
                // second review.
                if (!isRated) {
                    viewState.onShowProgressBar()
                    retryAfterRefreshToken { interactor.rate(washId, currentRating, comment) }
                    // This is set only after the request returns, so a failed attempt can be sent
                    // again.
                    isRated = true
                    viewState.onRated()
                } else {
                    viewState.onCloseActivityWithMessage()
                }
            } catch (throwable: Throwable) {
                throwable.builder(this@RatePresenter)
                    .handleError(EmptyRatingException::class) {
                        viewState.onShowAlertDialog(R.string.activity_rate_complete_chose_rating)

                    }
                    .handle { viewState.onShowAlertDialog(it) }
                    .handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    fun setOffPermissionToShowDialog() {
        PreferenceUtils.edit()
            .putBoolean("KEY_IS_HAS_PERMISSION_TO_SHOW_RATE_APP_IN_STORE", false)
            .commit()
    }

    fun isHasPermissionToShowDialog(): Boolean = PreferenceUtils.getPref()
        .getBoolean("KEY_IS_HAS_PERMISSION_TO_SHOW_RATE_APP_IN_STORE", true)
}
