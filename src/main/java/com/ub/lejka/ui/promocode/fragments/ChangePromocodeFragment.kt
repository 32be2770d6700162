/*
 * Shows the user's coupons in two lists, active and inactive, with only one visible at a time,
 * chosen by two tab labels, and runs the add-coupon flow. newInstance stores the entry options in
 * arguments, which onCreate reads and onCreateView passes to the adapters. The presenter drives
 * the view through updateDataSet, clickAddCoupon, newPromocodeAdded and newPromocodeWrong. The
 * single AddCouponDialog sends a typed code back through applyNewPromoCode, which forwards it to
 * requestCheckPromoCode. checkActiveButton is the state shared by onClick and
 * configLabelsAndAdapters.
 */
package com.ub.lejka.ui.promocode.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.di.services.api.responses.coupon.CouponsList
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.promocode.activities.PromocodeActivity
import com.ub.lejka.ui.promocode.adapters.PromocodeListAdapterActive
import com.ub.lejka.ui.promocode.adapters.PromocodeListAdapterInactive
import com.ub.lejka.ui.promocode.dialogs.AddCouponDialog
import com.ub.lejka.ui.promocode.dialogs.NewPromocodeAddedDialog
import com.ub.lejka.ui.promocode.presenters.ChangePromocodePresenter
import com.ub.lejka.ui.promocode.views.ChangePromocodeViewState

import moxy.presenter.InjectPresenter

class ChangePromocodeFragment : BaseFragment(), ChangePromocodeViewState, View.OnClickListener, PromocodeListAdapterActive.PromocodeClickListener {

    /**
     * Read from arguments. When true it hides the tab labels and picks the second toolbar title,
     * and the active adapter gets it too.
     */
    var isFromWash = false

    lateinit var recyclerViewActive: RecyclerView
    lateinit var recyclerViewInactive: RecyclerView

    /**
     * Handed to the active adapter as its active code; empty when no code was passed.
     */
    var currentCouponCode: String = ""
    /**
     * True shows the active list. It lives in the instance, so a view rebuilt for the same
     * fragment keeps the last tab.
     */
    var checkActiveButton = true

    @InjectPresenter
    lateinit var changePromocodePresenter: ChangePromocodePresenter

    /**
     * One dialog instance is kept, so newPromocodeAdded and newPromocodeWrong reach the dialog
     * that clickAddCoupon or openAddCouponDialog opened.
     */
    private val addCouponDialog = AddCouponDialog()
    /**
     * The lambda given to the success dialog reloads the coupon list through the presenter.
     */
    private val newCouponAddedDialog = NewPromocodeAddedDialog{
        changePromocodePresenter.loadDataPromocode()
    }

    lateinit var adapterActive: PromocodeListAdapterActive
    lateinit var adapterInactive: PromocodeListAdapterInactive

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without arguments, as when the class is built directly instead of through newInstance,
        // the defaults false and "" remain.
        arguments?.let {
            isFromWash = it.getBoolean(IS_FROM_WASH_KEY)
            currentCouponCode = it.getString(CURRENT_COUPON_KEY) ?: ""
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_change_promocode_active, container, false)

        recyclerViewActive = view.findViewById(R.id.promocode_recycler_active)
        recyclerViewActive.layoutManager = LinearLayoutManager(requireContext())

        // The active adapter receives the current code and this fragment as its click listener
        // before it is attached.
        adapterActive = PromocodeListAdapterActive(isFromWash).apply {
            setActivePromoCode(currentCouponCode)
            setClickListener(this@ChangePromocodeFragment)
        }
        recyclerViewActive.adapter = adapterActive

        recyclerViewInactive = view.findViewById(R.id.promocode_recycler_inactive)
        recyclerViewInactive.layoutManager = LinearLayoutManager(requireContext())

        adapterInactive = PromocodeListAdapterInactive().apply {
            // The fragment is the inactive list's click listener as well.
            setClickListener(this@ChangePromocodeFragment)
        }
        recyclerViewInactive.adapter = adapterInactive

        view.findViewById<TextView>(R.id.tv_btn_label).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_btn_inactive_label).setOnClickListener(this)

        // Must follow both recycler assignments because it sets their visibility. It applies the
        // stored tab, so a rebuilt view matches checkActiveButton.
        configLabelsAndAdapters(view)

        // With the labels hidden and checkActiveButton at its initial true, only the active list
        // can be seen.
        if (isFromWash) {
            view.findViewById<ConstraintLayout>(R.id.title_btn_container).visibility = View.GONE
        }

        return view
    }

    override fun onResume() {
        (requireActivity() as BaseActivity).setToolbarTitle(if (isFromWash) FROM_WASH_TITLE else FROM_MAIN_TITLE)
        super.onResume()
    }

    override fun updateDataSet(couponsList: CouponsList) {
        adapterActive.updateList(couponsList.active)
        adapterInactive.updateList(couponsList.inactive)
        // The progress bar is hidden only after both adapters have their new lists.
        onHideProgressBar()
    }

    override fun clickAddCoupon() {
        // The listener is set again on every show, so the dialog always reports to this fragment.
        addCouponDialog.setMainListener(this)
        addCouponDialog.show(childFragmentManager, null)
    }

    override fun openAddCouponDialog() {
        clickAddCoupon()
    }

    /**
     * Only a PromocodeActivity host receives the click; any other host ignores it.
     */
    override fun couponClicked(coupon: Coupon) {
        (activity as? PromocodeActivity)?.couponClicked(coupon)
    }

    override fun applyNewPromoCode(promocode: String) {
        // The code arrives non-empty and upper-cased from AddCouponDialog.getPromocode.
        changePromocodePresenter.requestCheckPromoCode(promocode)
    }

    override fun newPromocodeAdded() {
        // The input dialog is closed before the success dialog is shown on the same child manager.
        addCouponDialog.dismiss()
        newCouponAddedDialog.show(childFragmentManager, newCouponAddedDialog.tag)
    }

    override fun newPromocodeWrong(errorMessage: String?) {
        // A null message makes the dialog show its default wrong-code text.
        addCouponDialog.promocodeIsWrong(errorMessage)
    }

    /**
     * Each label acts only when its tab is not already selected, so a repeated tap leaves
     * everything as it is. With no view, the flag is not changed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_btn_inactive_label -> {
                if (checkActiveButton) {
                    view?.let {
                        checkActiveButton = !checkActiveButton
                        configLabelsAndAdapters(it)
                    }
                }
            }
            R.id.tv_btn_label -> {
                if (!checkActiveButton) {
                    view?.let {
                        checkActiveButton = !checkActiveButton
                        configLabelsAndAdapters(it)
                    }
                }
            }
        }
    }

    /**
     * When the flag is true, the active list shows and its label gets black text on the accent
     * left shape while the inactive label gets accent text on the primary right shape. When false,
     * the lists and both color pairs swap.
     */
    private fun configLabelsAndAdapters(v: View) {
        if (checkActiveButton) {
            recyclerViewActive.visibility = View.VISIBLE
            recyclerViewInactive.visibility = View.GONE

            v.findViewById<TextView>(R.id.tv_btn_label).setTextColor(ContextCompat.getColor(v.context, R.color.black))
            v.findViewById<TextView>(R.id.tv_btn_label).setBackgroundResource(R.drawable.shape_accent_left_corners)
            v.findViewById<TextView>(R.id.tv_btn_inactive_label).setTextColor(ContextCompat.getColor(v.context, R.color.colorAccent))
            v.findViewById<TextView>(R.id.tv_btn_inactive_label).setBackgroundResource(R.drawable.shape_primary_right_corners)
        } else {
            recyclerViewActive.visibility = View.GONE
            recyclerViewInactive.visibility = View.VISIBLE

            v.findViewById<TextView>(R.id.tv_btn_label).setTextColor(ContextCompat.getColor(v.context, R.color.colorAccent))
            v.findViewById<TextView>(R.id.tv_btn_label).setBackgroundResource(R.drawable.shape_primary_left_corners)
            v.findViewById<TextView>(R.id.tv_btn_inactive_label).setTextColor(ContextCompat.getColor(v.context, R.color.black))
            v.findViewById<TextView>(R.id.tv_btn_inactive_label).setBackgroundResource(R.drawable.shape_accent_right_corners)
        }
    }

    companion object {
        private const val IS_FROM_WASH_KEY = "IS_FROM_WASH_KEY"
        private const val CURRENT_COUPON_KEY = "CURRENT_COUPON_KEY"

        /**
         * These are string resource ids that onResume hands to setToolbarTitle.
         */
        private val FROM_MAIN_TITLE = R.string.activity_promocode_title_1
        private val FROM_WASH_TITLE = R.string.activity_promocode_title_2

        /**
         * Holds the simple class name, "ChangePromocodeFragment".
         */
        val TAG: String = ChangePromocodeFragment::class.java.simpleName

        /**
         * Both options go into the arguments bundle, which the framework keeps when it recreates
         * the fragment, so onCreate can read them again. The defaults are an empty code and false.
         */
        fun newInstance(currentCouponCode: String = "", isFromWash: Boolean = false): ChangePromocodeFragment {
            return ChangePromocodeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_FROM_WASH_KEY, isFromWash)
                    putString(CURRENT_COUPON_KEY, currentCouponCode)
                }
            }
        }
    }

}
