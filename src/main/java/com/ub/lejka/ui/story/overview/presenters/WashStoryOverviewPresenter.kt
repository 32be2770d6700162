/*
 * Fetches the receipt for one wash and turns the server's answer into a view command.
 * getCheckHtmlPageAndStartActivity runs in a coroutine: it shows the progress bar, awaits the API
 * call for washId, then opens the returned URL or shows an alert for either of two known error
 * strings. Any failure goes to the exception builder, and the finally block hides the progress bar
 * on every path, including errors.
 */
package com.ub.lejka.ui.story.overview.presenters

import com.ub.lejka.R
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.story.overview.views.WashStoryOverviewViewState
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.extensions.builder
import java.security.InvalidParameterException
import kotlinx.coroutines.launch
import moxy.InjectViewState

@InjectViewState
class WashStoryOverviewPresenter(
        private val washId: String,
        private val washTime: Long
) : BasePresenter<WashStoryOverviewViewState>() {

    fun getCheckHtmlPageAndStartActivity() {
        launch {
            try {
                viewState.onShowProgressBar()
                val wrapWashCheck = coreServices
                        .apiService
                        .api
                        .getCheckOfWashUrlPageAsync(washId)
                        .await()
                // A null result is turned into InvalidParameterException so that the catch below
                // shows the generic receipt error alert instead of a raw failure message.
                val receiptUrl = wrapWashCheck.result ?: throw InvalidParameterException()
                when(receiptUrl) {
                    "Not found" -> viewState.onShowAlertDialog(Utils.getString(R.string.receipts_error_not_found))
                    "Invalid fiscal data" -> viewState.onShowAlertDialog(Utils.getString(R.string.receipts_error_invalid_fiscal_data))
                    else -> viewState.openReceiptUrl(receiptUrl)
                }

            } catch (e: Exception) {
                e.builder(this@WashStoryOverviewPresenter)
                        .handleIf<InvalidParameterException> {
                            viewState.onShowAlertDialog(R.string.alert_get_check_error)
                        }.handle {
                            viewState.onShowAlertDialog(it)
                        }.handleError()

            } finally {
                viewState.onHideProgressBar()
            }
        }
    }
}
