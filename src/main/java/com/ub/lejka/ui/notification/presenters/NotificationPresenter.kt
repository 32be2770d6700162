package com.ub.lejka.ui.notification.presenters

import com.ub.lejka.BaseApplication
import com.ub.lejka.di.services.mapservice.MapBaseService
import com.ub.lejka.di.services.notification.NotificationService
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.notification.adapters.NotificationHistoryAdapter
import com.ub.lejka.ui.notification.interactors.NotificationInteractor
import com.ub.lejka.ui.notification.models.ItemHistoryNotificationModel
import com.ub.lejka.ui.notification.views.NotificationAdapterListener
import com.ub.lejka.ui.notification.views.NotificationView

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

/**
 * Loads the history page by page into service.historyNotificationItem, which the adapter shows.
 * Each new date gets a header row (a copy of its first item) ahead of the items of that date.
 */
@InjectViewState
class NotificationPresenter : BasePresenter<NotificationView>(), NotificationAdapterListener {
    @Inject
    lateinit var interactor: NotificationInteractor
    @Inject
    lateinit var service: NotificationService
    @Inject
    lateinit var serviceBase: MapBaseService

    /**
     * One adapter for the presenter's lifetime, so a recreated view gets the same list back
     * through setupAdapter.
     */
    private val adapter = NotificationHistoryAdapter()
    private var isLoading = false

    init {
        // Injection runs in init, so the lateinit fields are set before onFirstViewAttach uses
        // them.
        BaseApplication.getNotificationSubcomponent().inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        adapter.setListener(this)
        adapter.setData(service.historyNotificationItem)
        viewState.setupAdapter(adapter)
        fetchNextNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeNotificationSubcomponent()
    }

    /**
     * Asks for the next page unless one is loading or every notification is already shown.
     */
    fun fetchNextNotification() {
        val total = service.totalNotificationCount
        // Before the first page the total is null, so only isLoading can stop a request. Example:
        // with total 45 and 45 shown, nothing more is asked.
        if (isLoading || (total != null && (service.showedNotificationCount ?: 0) >= total)) return
        // Set before launch, so a second call during the request returns at once.
        isLoading = true
        // The first page uses the full-screen progress; later pages use a loading row at the end
        // of the list.
        val firstPage = service.currentPage == 0
        if (firstPage) viewState.showProgressBar() else adapter.startLoading()
        launch {
            try {
                val result = retryAfterRefreshToken {
                    interactor.getNextNotification(service.defaultPageSize, service.currentPage)
                }.result
                // The loading row is removed before new items are appended, so it cannot end up
                // between them.
                if (!firstPage) adapter.stopLoading()
                val items = result?.items.orEmpty()
                items.forEach { item ->
                    if (service.historyNotificationItem.lastOrNull()?.date != item.date) {
                        service.historyNotificationItem.add(
                            ItemHistoryNotificationModel(item.id, item.date, null, null, item.type, true)
                        )
                    }
                    service.historyNotificationItem.add(item)
                }
                // The page advances only on success, so after an error the same page is requested
                // again.
                service.currentPage++
                service.showedNotificationCount = (service.showedNotificationCount ?: 0) + items.size
                // A short page ends the list even when the server sends no count.
                service.totalNotificationCount =
                    if (items.size < service.defaultPageSize) service.showedNotificationCount else result?.count
                // Each page overwrites the unread count. A null from the server clears the
                // service's copy but leaves serviceBase unchanged.
                service.unreadNotificationCount = result?.unreadCount
                result?.unreadCount?.let { serviceBase.unreadNotification = it }
                adapter.setData(service.historyNotificationItem)
            } catch (e: Exception) {
                if (!firstPage) adapter.stopLoading()
                viewState.showError()
            } finally {
                // Runs on success and on error, so the progress is always hidden and isLoading
                // always clears.
                if (firstPage) viewState.hideProgressBar()
                isLoading = false
            }
        }
    }

    /**
     * Shows the notification and, if it is unread, marks it read and lowers the unread count.
     */
    override fun selectNotification(item: ItemHistoryNotificationModel) {
        // Header rows have null title and message and show as empty text.
        viewState.showDescription(item.title ?: "", item.message ?: "")
        // Items already read, header rows included, send no request.
        if (item.isRead) return
        launch {
            try {
                // State changes only when the server confirms; a false result leaves the item
                // unread.
                if (retryAfterRefreshToken { interactor.markNotificationArray(arrayListOf(item.id)) }) {
                    item.isRead = true
                    // Example: an unread count of 3 becomes 2. An unknown count is treated as 1
                    // and gives 0, and the result never goes below 0.
                    val unread = ((service.unreadNotificationCount ?: 1) - 1).coerceAtLeast(0)
                    service.unreadNotificationCount = unread
                    serviceBase.unreadNotification = unread
                }
            } catch (e: Exception) {
                // The description is already shown; the item stays unread and can be tapped again.
            }
        }
    }
}
