/*
 * Shows the notification history list and a bottom sheet with one notification's details, acting
 * as the Moxy view of NotificationPresenter. onCreate sets only the layout and the toolbar; the
 * list is wired when the presenter calls setupAdapter. That method attaches the adapter, a
 * sticky-header decoration and a scroll listener that asks the presenter for the next page near
 * the end. Progress, error and description requests from the presenter are mapped onto
 * BaseActivity helpers and a single tracked BottomDescriptionNotification.
 */
package com.ub.lejka.ui.notification.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.notification.adapters.NotificationHistoryAdapter
import com.ub.lejka.ui.notification.dialogs.BottomDescriptionNotification
import com.ub.lejka.ui.notification.presenters.NotificationPresenter
import com.ub.lejka.ui.notification.views.NotificationView
import com.ub.lejka.utils.customview.decorations.HeaderItemDecoration

import kotlinx.android.synthetic.main.activity_notifications.*

import moxy.presenter.InjectPresenter

class NotificationActivity : BaseActivity(), NotificationView {

    companion object {
        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, NotificationActivity::class.java)
        }
    }

    /**
     * Holds the description sheet shown most recently, so that showing a new one dismisses it
     * first; it stays null until the first description is shown.
     */
    private var bottomSheetDescription: BottomDescriptionNotification? = null

    @InjectPresenter
    lateinit var presenter: NotificationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)

        setSupportActionBar(findViewById<Toolbar?>(R.id.notification_history_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun setupAdapter(adapter: NotificationHistoryAdapter) {
        notification_history_recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        notification_history_recycler.adapter = adapter
        // The cast requires the adapter to implement HeaderItemDecoration.StickyHeaderInterface,
        // or a ClassCastException is thrown; each call to setupAdapter adds another decoration.
        notification_history_recycler.addItemDecoration(HeaderItemDecoration(notification_history_recycler, adapter as HeaderItemDecoration.StickyHeaderInterface))

        val manager = notification_history_recycler.layoutManager as LinearLayoutManager
        // Loads the next page once the last visible item is within 5 of the end
        notification_history_recycler.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.d("RECYCLER", "${manager.findLastVisibleItemPosition()}")
                Log.d("RECYCLER", "${recyclerView.adapter?.itemCount ?: 0}")
                // Example: last visible position 15 with 20 items gives 20 >= 20, so a fetch is
                // requested. An empty list gives -1 + 5 = 4 >= 0, so it fetches too. The check
                // runs on each scroll-state change, so it may request the same page more than
                // once.
                if (manager.findLastVisibleItemPosition() + 5 >= (recyclerView.adapter?.itemCount
                        ?: 0)
                ) {
                    presenter.fetchNextNotification()
                }
            }
        })
    }

    override fun showProgressBar() = onShowProgressBar()

    override fun hideProgressBar() = onHideProgressBar()

    /**
     * Every error reported through showError shows the timeout message resource.
     */
    override fun showError() = onShowAlertDialog(R.string.alert_message_error_timeout)

    override fun showDescription(title: String, description: String) {
        // Any sheet still referenced is dismissed before the new one is created, so at most one
        // description sheet is tracked at a time.
        if (bottomSheetDescription != null) {
            bottomSheetDescription?.dismiss()
            bottomSheetDescription = null
        }
        bottomSheetDescription = BottomDescriptionNotification.newInstance(title, description)
        bottomSheetDescription!!.show(supportFragmentManager, bottomSheetDescription!!.tag)
    }
}
