/*
 * Shows the payment history held by the shared history service, switching between a placeholder
 * and a list. The fragment listens to the service only while resumed, registering in onResume and
 * clearing in onPause, and onStart refreshes once so the screen is current before any callback
 * arrives. onCreateView adds the divider decoration, and onUpdateList builds the adapter on the
 * first non-empty list and afterwards only rebinds and notifies it.
 */
package com.ub.lejka.ui.story.list.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.history.HistoryService
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.story.list.adapters.PaymentStoryRvAdapter
import com.ub.lejka.ui.story.list.components.PaymentItemDecorator
import com.ub.lejka.utils.Utils

class PaymentStoryFragment : BaseFragment(), HistoryService.PaymentStoryListener {

    companion object {
        @JvmStatic
        fun newInstance() = PaymentStoryFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Fetched from the application component when the fragment is constructed, before any
     * lifecycle call.
     */
    private val historyService = BaseApplication.getAppComponent().getHistory()

    private var adapter: PaymentStoryRvAdapter? = null

    override fun onResume() {
        super.onResume()

        historyService.paymentStoryListener = this
    }

    override fun onPause() {
        super.onPause()

        historyService.paymentStoryListener = null
    }

    override fun onStart() {
        super.onStart()

        onUpdateList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_payment_story, container, false)

        // These sizes give a divider 1 dp tall whose left end starts 72 dp in from the row's left
        // edge.
        val dividerSize = Utils.dpToPx(requireContext(), 1)
        val padding = Utils.dpToPx(requireContext(), 72)
        val dividerColor = ContextCompat.getColor(requireContext(), R.color.light_gray_10)
        view.findViewById<RecyclerView>(R.id.rv_payment_story)?.addItemDecoration(
            PaymentItemDecorator(
                dividerSize,
                padding,
                dividerColor
            )
        )
        return view
    }

    override fun onUpdateList() {
        val paymentStoryList = historyService.paymentStoryList
        if (paymentStoryList.isEmpty()) {
            view?.findViewById<LinearLayout>(R.id.ll_payment_placeholder)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.rv_payment_story)?.visibility = View.INVISIBLE
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_payment_placeholder)?.visibility = View.INVISIBLE
            view?.findViewById<RecyclerView>(R.id.rv_payment_story)?.visibility = View.VISIBLE

            // The adapter field is not cleared when the view is destroyed, so it can outlive the
            // RecyclerView it was first set on.
            if (adapter == null) {
                adapter = PaymentStoryRvAdapter(paymentStoryList)
                view?.findViewById<RecyclerView>(R.id.rv_payment_story)?.adapter = adapter
            } else {
                val recyclerView = view?.findViewById<RecyclerView>(R.id.rv_payment_story)
                // A recreated view has a fresh RecyclerView without an adapter; the identity check
                // rebinds the kept adapter there and skips the reset when it is already attached.
                if (recyclerView != null && recyclerView.adapter !== adapter) {
                    recyclerView.adapter = adapter
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
