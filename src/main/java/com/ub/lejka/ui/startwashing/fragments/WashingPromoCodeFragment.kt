/*
 * A bottom sheet where the user picks one of the active promo codes, or adds a new one, and hands
 * the choice back through listener when the ready button is pressed. The code given to newInstance
 * travels in the arguments, is read in onCreate, and marks the active row of the adapter built in
 * onCreateView; couponClicked then toggles that selection. Adding a code goes from addCouponDialog
 * to applyNewPromoCode and the presenter's check. The view-state callbacks newPromocodeAdded and
 * newPromocodeWrong report the result, and updateDataSet refills the list.
 */
package com.ub.lejka.ui.startwashing.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.coupon.Coupon
import com.ub.lejka.di.services.api.responses.coupon.CouponsList
import com.ub.lejka.ui.base.fragments.BaseBottomSheetFragment
import com.ub.lejka.ui.promocode.dialogs.AddCouponDialog
import com.ub.lejka.ui.promocode.dialogs.NewPromocodeAddedDialog
import com.ub.lejka.ui.promocode.presenters.ChangePromocodePresenter
import com.ub.lejka.ui.promocode.views.ChangePromocodeViewState
import com.ub.lejka.ui.startwashing.adapters.WashingPromocodeAdapter
import moxy.presenter.InjectPresenter

class WashingPromoCodeFragment : BaseBottomSheetFragment(),
    ChangePromocodeViewState, WashingPromocodeAdapter.WashingPromocodeClickListener {
    companion object {

        val TAG = "ChangePromocodeFragment"
        private const val CURRENT_COUPON_KEY = "CURRENT_COUPON_KEY"

        /**
         * The empty default means no coupon is preselected, the same value onCreate uses when the
         * key is missing.
         */
        fun newInstance(currentCouponCode: String = ""): WashingPromoCodeFragment {
            val fragment = WashingPromoCodeFragment()
            fragment.arguments = Bundle().apply {
                putString(CURRENT_COUPON_KEY, currentCouponCode)
            }
            return fragment
        }
    }

    @InjectPresenter
    lateinit var changePromocodePresenter: ChangePromocodePresenter

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: WashingPromocodeAdapter

    /**
     * Both dialogs are created once per fragment instance and reused on every opening, so their
     * state carries over between showings.
     */
    private val addCouponDialog = AddCouponDialog()
    /**
     * The confirmation dialog's callback reloads the promo codes, so the new code appears in the
     * list once updateDataSet runs.
     */
    private val newCouponAddedDialog = NewPromocodeAddedDialog() {
        changePromocodePresenter.loadDataPromocode()
    }

    /**
     * Gets the chosen code, or an empty string when none is selected; the default does nothing.
     */
    var listener: (String) -> Unit = {}

    var currentCouponCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs on every onCreate, so after recreation the selection is reset to the code from the
        // arguments and any click made before is lost.
        arguments?.let {
            currentCouponCode = it.getString(CURRENT_COUPON_KEY) ?: ""
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fraagment_washing_promocode, container, false)
        recyclerView = rootView.findViewById(R.id.promocodes_rv)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = WashingPromocodeAdapter()
        // The active code is set before any coupons arrive; the rows come later through
        // updateDataSet.
        adapter.setActivePromoCode(currentCouponCode)
        adapter.setClickListener(this)

        recyclerView.adapter = adapter

        rootView.findViewById<MaterialButton>(R.id.ready_button).setOnClickListener {
            readyButtonClicked()
        }

        return rootView
    }

    override fun updateDataSet(couponsList: CouponsList) {
        // Only the active coupons from the list are shown.
        adapter.updateList(couponsList.active)
        onHideProgressBar()
    }

    override fun clickAddCoupon() {
        addCouponDialog.setMainListener(this)
        addCouponDialog.show(childFragmentManager, null)
    }

    override fun openAddCouponDialog() {
        clickAddCoupon()
    }

    /**
     * Tapping the selected coupon clears it: with current "A", tapping A gives "" and tapping B
     * gives "B". A coupon with a null code also gives "".
     */
    override fun couponClicked(coupon: Coupon) {
        currentCouponCode =
            if (currentCouponCode == coupon.couponCode) ""
            else coupon.couponCode ?: ""

        adapter.setActivePromoCode(currentCouponCode)
    }

    override fun applyNewPromoCode(promocode: String) {
        changePromocodePresenter.requestCheckPromoCode(promocode)
    }

    override fun newPromocodeAdded() {
        // The shared dialog, shown by clickAddCoupon or openAddCouponDialog, is dismissed.
        addCouponDialog.dismiss()
        newCouponAddedDialog.show(childFragmentManager, newCouponAddedDialog.tag)
    }

    override fun newPromocodeWrong(errorMessage: String?) {
        // Errors go to the shared addCouponDialog instance, which both openers show.
        addCouponDialog.promocodeIsWrong(errorMessage)
    }

    /**
     * dismissAllowingStateLoss lets the sheet close even after its state has been saved, so the
     * tap is never lost.
     */
    fun readyButtonClicked() {
        listener(currentCouponCode)
        dismissAllowingStateLoss()
    }
}
