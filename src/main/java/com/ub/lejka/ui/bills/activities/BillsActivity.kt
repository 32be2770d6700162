/*
 * Shows a row of bill cards and, in a separate container, an info fragment for the card snapped to
 * the centre. onCreate must run first because it binds the lateinit views. loadBills then sets the
 * adapter, snap helper, scroll listener and spacing, and shows the info for position 0 without
 * animation. While the list scrolls, the listener squashes each card by its distance from the
 * centre. When scrolling stops, it swaps in the snapped card's info, sliding left or right
 * depending on lastTargetPosition.
 */
package com.ub.lejka.ui.bills.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.extensions.FragmentNavigation
import com.ub.lejka.ui.bills.adapters.BillCardsRVAdapter
import com.ub.lejka.ui.bills.components.BillCardsItemDecorator
import com.ub.lejka.ui.bills.fragments.DefaultBillInfoFragment
import com.ub.lejka.ui.bills.presenters.BillsPresenter
import com.ub.lejka.ui.bills.views.BillsViewState
import com.ub.lejka.utils.Utils

import kotlin.math.abs

import moxy.presenter.InjectPresenter

class BillsActivity : BaseActivity(), BillsViewState, FragmentNavigation {

    private lateinit var recyclerView: RecyclerView
    private lateinit var billInfoContainer: FrameLayout
    /**
     * Stays null until loadBills creates it with the presenter.
     */
    var adapter: BillCardsRVAdapter? = null

    /**
     * Its snap view decides which bill's info is shown once scrolling stops.
     */
    val snapHelper: SnapHelper = LinearSnapHelper()
    /**
     * Starts at 0 to match the first, unanimated load; compared with the next position to choose
     * the slide direction.
     */
    var lastTargetPosition = 0

    /**
     * Assigned by the presenter binder below; billList is read from it by card position.
     */
    @InjectPresenter
    lateinit var presenter: BillsPresenter

    companion object {
        @JvmStatic
        fun newInstance(context: Context) = Intent(context, BillsActivity::class.java)
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // Shrinks cards vertically the further they are from the horizontal center
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager

            if (layoutManager != null) {
                for (i in 0 until layoutManager.childCount) {
                    layoutManager.getChildAt(i)?.apply {
                        val maxScale = 1.4f
                        val rvMiddle = layoutManager.width / 2f
                        // Decorated edges include the item decorator's spacing in the child's
                        // centre.
                        val childMiddle =
                            (layoutManager.getDecoratedRight(
                                this
                            ) + layoutManager.getDecoratedLeft(
                                this
                            )) / 2f
                        val distFromCenter = abs(rvMiddle - childMiddle)
                        // With width 1000, rvMiddle is 500, and a card centred 140 px off gets 1 -
                        // 0.3*140/700 = 0.94; a centred card gets 1.
                        var scale = (1 - 0.3f * distFromCenter / (rvMiddle * maxScale)
                                ).toFloat()
                        // The floor keeps far cards at about 90% height; with width 1000 it takes
                        // over past roughly 240 px from the centre.
                        if (scale < 0.897f)
                            scale = 0.897f
                        scaleY = scale
                    }
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Waiting for idle means the snap has settled, so info is swapped once scrolling stops
            // rather than on every scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val targetPosition = getTargetPosition(snapHelper, recyclerView)
                setupBillInfoByPosition(targetPosition)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bills)

        setSupportActionBar(findViewById(R.id.bill_toolbar))
        setToolbarIconDrawable(R.drawable.vector_close)
        setToolbarTitle(R.string.activity_bills_title)

        recyclerView = findViewById(R.id.rv_bill_cards)
        billInfoContainer = findViewById(R.id.fl_bill_card_info)
    }

    override fun loadBills() {
        adapter = BillCardsRVAdapter(presenter)
        recyclerView.adapter = adapter

        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(onScrollListener)

        // 16 dp of card spacing, converted to pixels for the screen density.
        val itemDecoratorPadding: Int = Utils.dpToPx(this, 16).toInt()
        val itemDecorator = BillCardsItemDecorator(itemDecoratorPadding)
        recyclerView.addItemDecoration(itemDecorator)

        // There is no previous card to slide from, so the first info appears without animation.
        setupBillInfoByPosition(0, false)
    }

    private fun getTargetPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        // Gives NO_POSITION when there is no view to snap to or no layout manager.
        return snapHelper.findSnapView(recyclerView.layoutManager)?.let {
            recyclerView.layoutManager?.getPosition(it) ?: RecyclerView.NO_POSITION
        } ?: RecyclerView.NO_POSITION
    }

    fun setupBillInfoByPosition(targetPosition: Int, useAnimation: Boolean = true) {
        // The position is part of the tag, so each card's info fragment is attached under its own
        // tag.
        val fragmentTag = "DefaultBillInfoFragment${targetPosition}"
        // A null splitClientsCount counts as 0 clients.
        val clientCount = (presenter.billList[targetPosition]).splitClientsCount ?: 0
        val fragment = DefaultBillInfoFragment.newInstance(clientCount)

        if (useAnimation)
            attachFragment(
                billInfoContainer,
                fragment,
                fragmentTag
            ) { fragmentTransaction ->
                when {
                    // Moving to a higher position slides the info in from the right; an equal or
                    // lower position uses the left animations.
                    targetPosition > lastTargetPosition ->
                        fragmentTransaction.setCustomAnimations(
                            R.animator.bill_card_info_right_in,
                            R.animator.bill_card_info_right_out
                        )
                    else                                ->
                        fragmentTransaction.setCustomAnimations(
                            R.animator.bill_card_info_left_in,
                            R.animator.bill_card_info_left_out
                        )
                }
            }
        else
            attachFragment(
                billInfoContainer,
                fragment,
                fragmentTag
            )

        // Saved after attaching so the next call compares against this card.
        lastTargetPosition = targetPosition
    }
}
