/*
 * Fills the story screen's data once the first view attaches, by starting three coroutines: one
 * for the account balance, one for wash history and one for payment transactions. Results go into
 * the shared lists of the app-wide history service, followed by that service's update call. Guest
 * tokens skip the interactor and get zero or empty data. All three loads share one progress
 * counter, so the spinner stays up until the last one finishes. Failures go through the error
 * builder, which shows an alert dialog.
 */
package com.ub.lejka.ui.story.list.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.story.list.interactors.StoryInteractor
import com.ub.lejka.ui.story.list.models.WashStoryViewModel
import com.ub.lejka.ui.story.list.models.payment.DatePaymentStoryViewModel
import com.ub.lejka.ui.story.list.models.payment.PaymentStoryViewModel
import com.ub.lejka.ui.story.list.views.StoryViewState
import com.ub.lejka.utils.extensions.builder

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

@InjectViewState
class StoryPresenter : BasePresenter<StoryViewState>() {
    @Inject
    lateinit var interactor: StoryInteractor

    /**
     * The history service comes from the app component, so the lists this presenter clears and
     * refills belong to that service and not to this presenter.
     */
    val historyService = BaseApplication.appComponent.history
    val washStoryList = historyService.washStoryList

    /**
     * Injection needs the story subcomponent, which onDestroy removes, so each new presenter
     * depends on getStorySubcomponent supplying it again.
     */
    init {
        BaseApplication.getStorySubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeStorySubcomponent()
    }

    override fun onFirstViewAttach() {
        loadValetInfo()
        loadWashStory()
        loadPaymentTransactionsStory()
    }

    /**
     * Counts loads that are still running. For example, three loads raise it to 3. When two finish
     * it is 1 and the spinner stays. When the third finishes it reaches 0 and the spinner hides.
     */
    var progressBarUsersCount = 0

    private fun showProgressBar() {
        progressBarUsersCount += 1
        viewState.onShowProgressBar()
    }

    private fun hideProgressBar() {
        progressBarUsersCount -= 1
        if (progressBarUsersCount <= 0) {
            viewState.onHideProgressBar()
        }
    }

    fun loadValetInfo() {
        launch {
            try {
                showProgressBar()
                // Non-guests see the amount of the first bill. An empty items list makes first()
                // throw, which the catch below turns into an alert.
                val valets = if (coreServices.userService.isGuestToken) "0₽" else "${interactor.getAccountBills().items.first().amount}₽"
                viewState.initValetInfo(valets)
            } catch (error: Throwable) {
                error.builder(this@StoryPresenter)
                        .handle {
                            viewState.onShowAlertDialog(it)
                        }
                        .handleError()
            } finally {
                hideProgressBar()
            }
        }
    }


    fun loadWashStory() {
        launch {
            try {
                showProgressBar()
                val story = if (coreServices.userService.isGuestToken) ArrayList() else retryAfterRefreshToken { interactor.getWashStory() }
                // Clearing before the refill makes a repeated call replace the list rather than
                // append to it.
                historyService.washStoryList.clear()
                story.forEach { item ->
                    historyService.washStoryList.add(WashStoryViewModel(item))
                }
                historyService.updateStoryList()
            } catch (error: Throwable) {
                error.builder(this@StoryPresenter)
                        .handle {
                            viewState.onShowAlertDialog(it)
                        }
                        .handleError()
            } finally {
                hideProgressBar()
            }
        }
    }

    private fun loadPaymentTransactionsStory() {
        launch {
            try {
                showProgressBar()
                val paymentStory = if (coreServices.userService.isGuestToken) ArrayList() else retryAfterRefreshToken { interactor.getPaymentTransactionsStory() }
                historyService.paymentStoryList.clear()
                var prevDate = Calendar.getInstance().also { it.timeInMillis = 0 }

                // Sorts newest first. compareValues ranks null below any value, so items without
                // createdAt end up last.
                val sortedStory = paymentStory.sortedWith(comparator = Comparator { item1, item2 -> compareValues(item2.createdAt,item1.createdAt) })
                sortedStory.forEachIndexed { index, item ->
                    val date = item.createdAt ?: 0
                    // The first item has no predecessor, so it always gets a date header
                    try {
                        // A missing date counts as 0, which is the epoch, so such an item is
                        // compared as a 1970 day.
                        val previousDate = sortedStory[index - 1].createdAt ?: 0
                        val innerNextDate = Calendar.getInstance().also { cal ->
                            cal.timeInMillis = date
                        }
                        val innerPrevDate: Calendar = Calendar.getInstance().also { cal ->
                            cal.timeInMillis = previousDate
                        }
                        val prevDay = innerPrevDate.get(Calendar.DAY_OF_YEAR)
                        val nextDay = innerNextDate.get(Calendar.DAY_OF_YEAR)
                        val sameYear = innerPrevDate.get(Calendar.YEAR) == innerNextDate.get(Calendar.YEAR)
                        // A header is added when the day of year or the year changes in the
                        // default time zone. For example, 5 March of two different years has the
                        // same day number but fails sameYear, so it gets a header.
                        if (nextDay - prevDay != 0 || !sameYear) {
                            historyService.paymentStoryList.add(DatePaymentStoryViewModel(date))
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        historyService.paymentStoryList.add(DatePaymentStoryViewModel(date))
                    }
                    // Each transaction row comes after its date header, if it has one.
                    historyService.paymentStoryList.add(PaymentStoryViewModel(item))

                }
                historyService.updatePaymentTransactionsList()
            } catch (error: Throwable) {
                error.builder(this@StoryPresenter)
                        .handle {
                            viewState.onShowAlertDialog(it)
                        }
                        .handleError()
            } finally {
                // Running this in finally lowers the counter even when the load fails, so the
                // spinner can still hide.
                hideProgressBar()
            }
        }
    }
}
