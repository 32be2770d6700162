/*
 * Shows the wash history held by the shared history service and forwards row taps to the hosting
 * StoryActivity. Like the payment list, it listens to the service only between onResume and
 * onPause and refreshes once in onStart. The adapter is built on the first non-empty list, which
 * also plays the slide-in layout animation, and is dropped in onDestroyView so a recreated view
 * gets a new adapter and animates again. Later updates hand the current list to the existing
 * adapter and notify it.
 */
package com.ub.lejka.ui.story.list.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.di.services.history.HistoryService
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.story.list.activities.StoryActivity
import com.ub.lejka.ui.story.list.adapters.WashStoryRVAdapter

class WashStoryFragment : BaseFragment(), BaseAdapter.OnItemClickListener,HistoryService.WashStoryListener {

    companion object {
        @JvmStatic
        fun newInstance() = WashStoryFragment().apply {
            arguments = Bundle()
        }
    }

    private val historyService = BaseApplication.getAppComponent().getHistory()

    private var adapter: WashStoryRVAdapter? = null

    private var washActivity: StoryActivity? = null

    override fun onResume() {
        super.onResume()

        // The cast throws if the host activity is not a StoryActivity; until the first resume
        // washActivity stays null and taps do nothing.
        washActivity = requireActivity() as StoryActivity

        historyService.washStoryListener = this
    }

    override fun onPause() {
        super.onPause()

        historyService.washStoryListener = null
    }

    override fun onStart() {
        super.onStart()

        onUpdateList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wash_story, container, false)

        // The controller is only attached here; it runs when startLayoutAnimation is called as the
        // adapter is first set.
        val controller =
            AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_slide_left)
        view.findViewById<RecyclerView>(R.id.rv_wash_story)?.layoutAnimation = controller

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adapter = null
    }

    override fun onUpdateList() {
        val washStoryList = historyService.washStoryList
        if (washStoryList.isEmpty()) {
            view?.findViewById<LinearLayout>(R.id.ll_payment_placeholder)?.visibility = View.VISIBLE
            // GONE, unlike the payment list's INVISIBLE, lets the list take no layout space.
            view?.findViewById<RecyclerView>(R.id.rv_wash_story)?.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.ll_payment_placeholder)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.rv_wash_story)?.visibility = View.VISIBLE

            if (adapter == null) {
                adapter = WashStoryRVAdapter(washStoryList)
                view?.findViewById<RecyclerView>(R.id.rv_wash_story)?.adapter = adapter
                view?.findViewById<RecyclerView>(R.id.rv_wash_story)?.startLayoutAnimation()
            } else {
                adapter?.washStoryItem = washStoryList
                adapter?.notifyDataSetChanged()
            }

            // Set again on every non-empty update, so the listener is in place whichever branch
            // created or reused the adapter.
            adapter?.setItemClickListener(this)
        }
    }

    override fun onClick(v: View, position: Int) {
        // A tap on the rate button opens rating; any other view in the row opens the overview
        // for that position.
        if (v.id == R.id.btnWashStoryRate) {
            openRateActivity(position)
        } else {
            openOverviewActivity(position)
        }
    }

    private fun openRateActivity(position: Int) {
        washActivity?.openRateActivity(position)
    }

    private fun openOverviewActivity(position: Int) {
        washActivity?.openStoryOverview(position)
    }
}
