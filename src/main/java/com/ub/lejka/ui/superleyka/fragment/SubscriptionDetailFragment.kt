/*
 * Shows one cash-back subscription's details and offers the one action its flags allow, passing
 * the user's choice to the host activity. instance() packs the item into the arguments, and
 * onCreate unpacks it. onCreateView renders it through initScreen, and updateScreen can later swap
 * in another item and render it into the existing view. The host must be SuperLeykaActivity and
 * also implement DetailListener. onDestroy tells the host the screen is gone through
 * destroyDetailFragment.
 */
package com.ub.lejka.ui.superleyka.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.superleyka.activity.SuperLeykaActivity
import com.ub.lejka.ui.superleyka.dialog.StateDialog
import com.ub.lejka.ui.superleyka.dialog.SuperLeykaDialog
import java.text.SimpleDateFormat
import java.util.Locale

class SubscriptionDetailFragment : BaseFragment() {

    /**
     * Callbacks the host implements. Buying and confirmed changing both go through
     * btnBuyOrChangeClicked, and each passes the subscription's setting id.
     */
    interface DetailListener {
        fun btnBuyOrChangeClicked(id: String)
        fun btnCancelClicked()
        fun resubscribeClicked(id: String)
        fun destroyDetailFragment()
    }

    /**
     * Stays null when the arguments carry no item, and initScreen then leaves every view as
     * inflated.
     */
    var subscription: CashBackSubscription? = null
    /**
     * Set in onCreateView through setListener, so it is unset until the view has been created.
     */
    lateinit var detailListener: DetailListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read from the arguments written by instance(), so a recreated fragment gets back the
        // item it was created with, not one passed later to updateScreen.
        this.subscription =
            arguments?.getParcelable<CashBackSubscription>(SUBSCRIPTION_ITEM_KEY)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_subscription_detail, container, false)
        (activity as? SuperLeykaActivity
                ?: throw NullPointerException("null cannot be cast to non-null type com.ub.lejka.ui.superleyka.activity.SuperLeykaActivity")).isShowBackButton(
            true
        )

        initScreen(view)
        // It is safe to run this after initScreen, because detailListener is only read inside
        // click handlers, never while rendering.
        setListener()

        return view
    }

    fun setListener() {
        this.detailListener = requireActivity() as DetailListener
    }

    /**
     * A null item is ignored and the current one kept. Without a view, the item is only stored,
     * and onCreateView renders it later.
     */
    fun updateScreen(item: CashBackSubscription?) {
        if (item != null) {
            this.subscription = item
            view?.let { initScreen(it) }
        }
    }

    private fun initScreen(view: View) {
        subscription?.let {
            // A non-null expiry date counts as an active subscription. It shows the expiry and
            // auto-renewal block, which is hidden otherwise.
            if (it.validBeforeDate != null) {
                val containerForActive =
                    view.findViewById<LinearLayout>(R.id.container_for_active)
                containerForActive.visibility = View.VISIBLE
                // Day and month are zero-padded two digits and the year has four digits, separated
                // by dots.
                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val formattedDate = formatter.format(it.validBeforeDate)
                if (it.prolongation) {
                    view.findViewById<TextView>(R.id.prolongation_tv).text =
                        view.context.getString(R.string.activity_super_leyka_prolongation_on)
                } else {
                    view.findViewById<TextView>(R.id.prolongation_tv).text =
                        view.context.getString(R.string.activity_super_leyka_prolongation_off)
                }
                view.findViewById<TextView>(R.id.valid_before_date_tv).text = formattedDate
            } else {
                val containerForActive =
                    view.findViewById<LinearLayout>(R.id.container_for_active)
                containerForActive.visibility = View.GONE
            }
            // Each resource template must hold one placeholder that accepts the type of
            // cashBackPercent or cost, or String.format throws.
            view.findViewById<TextView>(R.id.percent_tv).text = String.format(
                view.context.getString(
                    R.string.activity_super_leyka_card_percent_title
                ), it.cashBackPercent
            )
            view.findViewById<TextView>(R.id.description_tv).text = String.format(
                view.context.getString(R.string.activity_super_leyka_details_description),
                it.cashBackPercent
            )
            view.findViewById<TextView>(R.id.cost_tv).apply {
                this.text = String.format(
                    view.context.getString(R.string.leyka_cost),
                    it.cost
                )
            }
            // The terms text is HTML in legacy mode, and tapping anywhere on it asks the activity
            // to open the terms.
            view.findViewById<TextView>(R.id.terms_tv).text =
                HtmlCompat.fromHtml(
                    view.context.getString(R.string.activity_super_leyka_details_politic),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            view.findViewById<TextView>(R.id.terms_tv).setOnClickListener { _ ->
                (requireActivity() as SuperLeykaActivity).openTerms()
            }
            // Handlers are set on all four buttons every time; the visibility block below decides
            // which of them the user can reach.
            view.findViewById<MaterialButton>(R.id.btn_buy).setOnClickListener { _ ->
                detailListener.btnBuyOrChangeClicked(it.cashBackSubscriptionSettingId)
            }
            // Changing first asks for confirmation, then calls the same host callback as buying,
            // with this item's setting id.
            view.findViewById<MaterialButton>(R.id.btn_change).setOnClickListener { _ ->
                SuperLeykaDialog(
                    view.context,
                    view.context.getString(R.string.activity_super_leyka_popup_change_subscription_message),
                    view.context.getString(R.string.activity_super_leyka_popup_change_subscription_title),
                    StateDialog.Choice,
                    "Подтвердить",
                    "Отменить",
                    { dialog ->
                        dialog.dismiss()
                        detailListener.btnBuyOrChangeClicked(it.cashBackSubscriptionSettingId)
                    }).show()
            }
            // Only the confirm action is given a handler; confirming dismisses the dialog and then
            // asks the host to cancel.
            view.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener { _ ->
                SuperLeykaDialog(
                    view.context,
                    view.context.getString(R.string.activity_super_leyka_popup_cancel_subscription_message),
                    view.context.getString(R.string.activity_super_leyka_popup_cancel_subscription_title),
                    StateDialog.Choice,
                    "Подтвердить",
                    okListener = { dialog ->
                        dialog.dismiss()
                        detailListener.btnCancelClicked()
                    }).show()
            }
            view.findViewById<MaterialButton>(R.id.btn_resubscribe).setOnClickListener { _ ->
                detailListener.resubscribeClicked(it.cashBackSubscriptionSettingId)
            }
            // The flag checks run in order and each later true flag overrides the earlier one. For
            // example, canBuy and canCancel both true leaves only cancel visible. If no flag is
            // true, visibility stays as it was inflated or last rendered.
            if (it.canBuy) {
                view.findViewById<MaterialButton>(R.id.btn_buy).visibility = View.VISIBLE
                view.findViewById<MaterialButton>(R.id.btn_cancel).visibility = View.GONE
                view.findViewById<MaterialButton>(R.id.btn_change).visibility = View.GONE
                view.findViewById<MaterialButton>(R.id.btn_resubscribe).visibility = View.GONE
            }
            if (it.canCancel) {
                view.findViewById<MaterialButton>(R.id.btn_buy).visibility = View.GONE
                view.findViewById<MaterialButton>(R.id.btn_cancel).visibility = View.VISIBLE
                view.findViewById<MaterialButton>(R.id.btn_change).visibility = View.GONE
                view.findViewById<MaterialButton>(R.id.btn_resubscribe).visibility = View.GONE
            }
            if (it.canResubscribe) {
                view.findViewById<MaterialButton>(R.id.btn_buy).visibility = View.GONE
                view.findViewById<MaterialButton>(R.id.btn_cancel).visibility = View.GONE
                view.findViewById<MaterialButton>(R.id.btn_change).visibility = View.GONE
                view.findViewById<MaterialButton>(R.id.btn_resubscribe).visibility = View.VISIBLE
            }
            // Another subscription is already active: offer switching to this one instead of buying it
            (requireActivity() as SuperLeykaActivity).activeSubscription?.let { activeSubscription ->
                if (it.canBuy && it.cashBackSubscriptionSettingId != activeSubscription.cashBackSubscriptionSettingId) {
                    // This runs after the flag checks, so it overrides them. For example, canBuy
                    // and canResubscribe true with a different active id ends with only change
                    // visible.
                    view.findViewById<MaterialButton>(R.id.btn_buy).visibility = View.GONE
                    view.findViewById<MaterialButton>(R.id.btn_cancel).visibility = View.GONE
                    view.findViewById<MaterialButton>(R.id.btn_change).visibility = View.VISIBLE
                    view.findViewById<MaterialButton>(R.id.btn_resubscribe).visibility = View.GONE
                }
            }
        }

    }

    companion object {
        const val TAG = "SubscriptionDetailFragment"
        private const val SUBSCRIPTION_ITEM_KEY = "SUBSCRIPTION_ITEM_KEY"
        /**
         * A null item is stored as null, which leaves the detail views unfilled.
         */
        fun instance(item: CashBackSubscription?): SubscriptionDetailFragment {
            val fragment = SubscriptionDetailFragment()
            val args = Bundle()
            args.putParcelable(SUBSCRIPTION_ITEM_KEY, item)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        // Catches UninitializedPropertyAccessException when the fragment is destroyed before
        // onCreateView set the listener.
        try {
            detailListener.destroyDetailFragment()
        } catch (exc: Exception) {
            Log.d(this::class.java.simpleName, exc.stackTrace.toString())
        }
        super.onDestroy()
    }

}
