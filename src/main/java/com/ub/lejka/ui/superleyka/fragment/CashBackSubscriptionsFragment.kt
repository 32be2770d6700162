/*
 * Shows the host activity's cash-back subscriptions as a vertical list. onCreateView inflates the
 * layout, attaches one long-lived adapter to the RecyclerView and hides the activity's back
 * button. Each onResume then re-reads the list from SuperLeykaActivity, passes it to the adapter
 * and makes the activity the item listener. The host must be SuperLeykaActivity and must also
 * implement SubscriptionsAdapter.SubscriptionListener, or the casts throw.
 */
package com.ub.lejka.ui.superleyka.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.superleyka.activity.SuperLeykaActivity
import com.ub.lejka.ui.superleyka.adapter.SubscriptionsAdapter

class CashBackSubscriptionsFragment : BaseFragment() {

    companion object {
        const val TAG = "CashBackSubscriptionsFragment"
    }

    /**
     * Assigned only in onResume, so reading it before the first resume throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionsList: ArrayList<CashBackSubscription>
    /**
     * Created once per fragment instance, so the same adapter is reattached whenever the view is
     * inflated again.
     */
    val adapter: SubscriptionsAdapter = SubscriptionsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cashback_subscriptions, container, false)
        view.findViewById<RecyclerView>(R.id.subscription_rv).layoutManager =
            LinearLayoutManager(view.context)
        view.findViewById<RecyclerView>(R.id.subscription_rv).adapter = adapter

        (activity as? SuperLeykaActivity
                ?: throw NullPointerException("null cannot be cast to non-null type com.ub.lejka.ui.superleyka.activity.SuperLeykaActivity")).isShowBackButton(
            false
        )

        return view
    }

    override fun onResume() {
        // Re-reading on every resume makes the list reflect whatever the activity holds when this
        // screen returns to the front.
        subscriptionsList = (requireActivity() as SuperLeykaActivity).subscriptionsList
        // Throws ClassCastException if the host activity does not implement the adapter's listener
        // interface.
        adapter.setSubscriptionListener(requireActivity() as SubscriptionsAdapter.SubscriptionListener)
        adapter.setItems(this.subscriptionsList)
        super.onResume()
    }


}
