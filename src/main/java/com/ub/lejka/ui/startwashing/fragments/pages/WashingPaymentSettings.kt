/*
 * Drives the payment page of the start-washing flow: the payment options list, the price on the
 * pay button, the bonus and cashback choice, the promo code, and the result dialogs. The fragment
 * is a passive view. User actions such as picking a payment type, tapping pay, switching cashback
 * mode, or entering or deleting a promo code go to WashingPaymentPresenter, which calls the
 * WashingPaymentView methods here to update the widgets. Arguments packed by newInstance reach the
 * presenter in two places: the box in providePresenter, and the amount and robot item in onCreate.
 * The isTouchEventsAvailable flag, switched by showProgress, makes the pay, cashback and coupon
 * tap handlers ignore taps while a request is running. The payment method bottom sheet is built on
 * first use, after a Google Pay readiness check.
 */
package com.ub.lejka.ui.startwashing.fragments.pages

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.ActivityWithNavigation
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.payment.list.models.CardViewModel
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.adapters.PaymentTypeAdapter
import com.ub.lejka.ui.startwashing.adapters.PaymentTypeListener
import com.ub.lejka.ui.startwashing.adapters.ViewPagerAdapter
import com.ub.lejka.ui.startwashing.fragments.WashingPromoCodeFragment
import com.ub.lejka.ui.startwashing.models.PayCardViewModel
import com.ub.lejka.ui.startwashing.models.RobotItemModel
import com.ub.lejka.ui.startwashing.presenters.WashingPaymentPresenter
import com.ub.lejka.ui.startwashing.views.WashingPaymentView
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.extensions.throttleClick
import com.ub.lejka.utils.payutils.GooglePaymentUtils
import com.ub.lejka.utils.payutils.PayTypeBottomSheetDialogForCarWash
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import kotlin.math.max

/**
 * Besides the presenter's view interface, the fragment serves as listener for the adapter and the
 * pay-type bottom sheet (setSelected, openPaymentsTypeDialog, changePayMethod) and for the coupon
 * widgets (onClick).
 */
class WashingPaymentSettings : BaseFragment(), WashingPaymentView,
    PayTypeBottomSheetDialogForCarWash.OnPayTypeListener,
    PaymentTypeListener, View.OnClickListener {

    @InjectPresenter
    lateinit var presenter: WashingPaymentPresenter

    /**
     * Moxy calls this to build the presenter; if the box argument is missing, the presenter gets a
     * default BoxInfoViewModel instead of failing.
     */
    @ProvidePresenter
    fun providePresenter(): WashingPaymentPresenter =
        WashingPaymentPresenter(arguments?.getParcelable(BOX_KEY) ?: BoxInfoViewModel())

    /**
     * Created with the fragment itself as listener, so adapter events come back to this fragment's
     * PaymentTypeListener methods.
     */
    var adapter = PaymentTypeAdapter(this)
    /**
     * Holds the most recent dialog (wash result or popup) so its close button can dismiss it; each
     * new dialog replaces the reference.
     */
    private var dialogResult: Dialog? = null
    /**
     * Built lazily by the first openPayTypeDialog call and reused afterwards.
     */
    private var payTypeBottomSheetDialog: PayTypeBottomSheetDialogForCarWash? = null
    /**
     * Set in onCreate; openPayTypeDialog needs it for the readiness check, so opening the sheet
     * before onCreate would throw on the uninitialized lateinit.
     */
    private lateinit var paymentClient: PaymentsClient
    /**
     * Set by the owning pager; here it is used only to close the sheet after a successful wash
     * payment.
     */
    var listener: ViewPagerAdapter.ViewPagerListener? = null
    /**
     * False while showProgress(true) is in effect; the pay button, the cashback containers and the
     * coupon clicks check it and drop taps while it is false.
     */
    private var isTouchEventsAvailable = true

    private lateinit var couponActionTextView: TextView
    /**
     * Bound in onCreateView; onClick reads its text to prefill the promo code editor.
     */
    private lateinit var couponCodeTextView: TextView
    private lateinit var couponDeletePromoCodeButton: ImageView

    /**
     * The presenter is told first, then the adapter highlight moves, so the presenter's chosen
     * position and the visible selection stay in step.
     */
    override fun setSelected(position: Int) {
        presenter.changePaymentTypePosition(position)
        adapter.setSelection(position)
    }

    override fun openPaymentsTypeDialog() {
        openPayTypeDialog()
    }

    /**
     * Forwards the card picked in the bottom sheet; the presenter decides how the view is
     * refreshed.
     */
    override fun changePayMethod(card: PayCardViewModel) {
        presenter.changePayMethod(card)
    }

    companion object {
        const val TAG = "WashingPaymentSettings"
        private const val BOX_KEY = "BOX_KEY"
        private const val ROBOT_ITEM_KEY = "ROBOT_ITEM_KEY"
        private const val AMOUNT_KEY = "AMOUNT_KEY"

        /**
         * Packs the box, the optional robot item and the amount into arguments so they survive
         * fragment re-creation; providePresenter reads the box, onCreate reads the other two.
         */
        @JvmStatic
        fun newInstance(
            boxInfoViewModel: BoxInfoViewModel,
            selectedRobotItemModel: RobotItemModel?,
            amount: Int,
        ): WashingPaymentSettings {
            val result = WashingPaymentSettings()
            val bundle = Bundle()
            bundle.putParcelable(BOX_KEY, boxInfoViewModel)
            bundle.putParcelable(ROBOT_ITEM_KEY, selectedRobotItemModel)
            bundle.putInt(AMOUNT_KEY, amount)

            result.arguments = bundle
            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when arguments exist, so a fragment created without newInstance never calls
        // onViewCreate; the lateinit presenter must already be bound here or the access throws.
        arguments?.let {
            // The robot item may be null, matching the nullable parameter of newInstance.
            presenter.onViewCreate(
                arguments?.getInt(AMOUNT_KEY) ?: 0,
                it.getParcelable(ROBOT_ITEM_KEY)
            )
        }

        // requireActivity throws if the fragment is not attached, which holds during onCreate.
        paymentClient = GooglePaymentUtils.createGoogleApiClientForPay(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.pager_fragment_washing_payment_settings, container, false)

        // Payment types scroll horizontally in a single row.
        view.findViewById<RecyclerView>(R.id.payment_types_rv).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        view.findViewById<RecyclerView>(R.id.payment_types_rv).adapter = adapter

        // throttleClick limits repeated taps, and the flag check also drops taps while a request
        // is in progress.
        view.findViewById<MaterialButton>(R.id.pay_btn).throttleClick {
            if (isTouchEventsAvailable) presenter.payWash(null)
        }

        couponActionTextView = view.findViewById<TextView>(R.id.coupon_action_tv)
        couponCodeTextView = view.findViewById<TextView>(R.id.coupon_code_tv)
        // The fragment handles both coupon widgets itself; onClick tells them apart by view id.
        couponActionTextView.setOnClickListener(this)

        couponDeletePromoCodeButton = view.findViewById<ImageView>(R.id.delete_promocode_iv)
        couponDeletePromoCodeButton.setOnClickListener(this)

        return view
    }

    /**
     * Locks and unlocks the screen as one unit: the touch flag, the pay button's enabled state and
     * the progress bar are switched together. INVISIBLE keeps the bar's space in the layout, and
     * nothing happens once the view is destroyed because view is then null.
     */
    override fun showProgress(isShow: Boolean) {
        view?.apply {
            if (isShow) {
                isTouchEventsAvailable = false
                findViewById<MaterialButton>(R.id.pay_btn).isEnabled = false
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility =
                    View.VISIBLE
            } else {
                isTouchEventsAvailable = true
                findViewById<MaterialButton>(R.id.pay_btn).isEnabled = true
                requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility =
                    View.INVISIBLE
            }
        }
    }

    /**
     * Formats the amount into the payment_cost_text template on the pay button; skipped when the
     * view is gone.
     */
    override fun setAmountData(amount: Int) {
        view?.findViewById<MaterialButton>(R.id.pay_btn)?.text =
            Utils.getString(R.string.payment_cost_text, amount)
    }

    /**
     * Fills in the total and reveals the bonus row; this method only shows the row, never hides
     * it.
     */
    override fun setUserBonusesCount(count: Int) {
        view?.let {
            it.findViewById<TextView>(R.id.all_bonuses_tv).text =
                Utils.getString(R.string.washing_payment_all_bonuses_text, count)
            it.findViewById<LinearLayout>(R.id.all_bonuses_layout).visibility = View.VISIBLE
        }
    }

    /**
     * Renders the cashback choice in one of two modes. With a non-null subscribeProposalPercent
     * only the single subscribe container is shown, and it toggles between the "spend" and "save"
     * types. Otherwise the separate save and spend containers are shown, each in one of three
     * states: unavailable, selected or selectable. In both modes the bonus buttons block is made
     * visible at the end.
     */
    override fun setCashBackData(
        save_type_cash_back: Int,
        spend_type_cash_back: Int,
        cashback_type: String,
        is_save_type_cashback_available: Boolean,
        is_spend_type_cashback_available: Boolean,
        subscribeProposalPercent: Int?,
        maxSubscribePercent: Int?,
        amount: Int
    ) {
        view?.let {
            if (subscribeProposalPercent != null) {
                it.findViewById<LinearLayoutCompat>(R.id.save_bonus_container).visibility = View.GONE
                it.findViewById<LinearLayoutCompat>(R.id.spend_bonus_container).visibility =
                    View.GONE
                // The save and spend containers are hidden so that only the subscribe toggle
                // remains.
                it.findViewById<LinearLayoutCompat>(R.id.subscribe_bonus_container).visibility =
                    View.VISIBLE
                it.findViewById<LinearLayout>(R.id.subscribe_user_bonus_count_container).visibility =
                    View.VISIBLE
                // In this mode the count shows the spend amount, not the save amount.
                it.findViewById<TextView>(R.id.subscribe_bonus_count).text =
                    spend_type_cash_back.toString()

                // Percentage of the amount actually paid; in spend mode the spent bonuses are
                // subtracted first. Example: percent 5, amount 300, spend 100 gives 5 * 2.0 = 10,
                // while save mode gives 5 * 3.0 = 15. toInt truncates, and max clamps to 0 when
                // the spent bonuses exceed the amount.
                val subscribeCashback: Int = if (cashback_type == "spend") {
                    val finalAmount = amount - spend_type_cash_back
                    try {
                        max(
                            (subscribeProposalPercent * (finalAmount / 100f)).toInt(),
                            0,
                        )
                    } catch (ex: Exception) {
                        Log.d("setCashBackDataError", ex.stackTraceToString())
                    }
                } else {
                    max(
                        (subscribeProposalPercent * (amount / 100f)).toInt(),
                        0,
                    )
                }

                it.findViewById<TextView>(R.id.subscribe_user_bonus_count_tv)
                    .text = Utils.getString(
                    R.string.start_washing_subscribe_text_cashback,
                    subscribeCashback,
                )
                // With spend selected the container is drawn as active, and a tap switches to save
                // only when save is available and no request is running.
                if (cashback_type == "spend") {
                    it.findViewById<LinearLayoutCompat>(R.id.subscribe_bonus_container).background =
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.promocode_btn_container_enabled,
                        )
                    it.findViewById<TextView>(R.id.subscribe_bonus_tv)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.secondAccent605))
                    it.findViewById<TextView>(R.id.subscribe_bonus_count)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.secondAccent605))
                    it.findViewById<ImageView>(R.id.subscribe_bonus_icon_iv)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.icon_leika_enabled,
                            ),
                        )
                    // Listeners are reassigned on every call, so the tap handler always matches
                    // the state drawn by the latest call.
                    it.findViewById<LinearLayoutCompat>(R.id.subscribe_bonus_container).setOnClickListener { _ ->
                        if (is_save_type_cashback_available && isTouchEventsAvailable) {
                            presenter.cashbackTypeChange("save")
                        }
                    }
                } else {
                    // With save selected the container is drawn as inactive, and a tap switches to
                    // spend whenever no request is running.
                    it.findViewById<LinearLayoutCompat>(R.id.subscribe_bonus_container).background =
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.promocode_btn_container_disabled,
                        )
                    it.findViewById<TextView>(R.id.subscribe_bonus_tv)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_70))
                    it.findViewById<TextView>(R.id.subscribe_bonus_count)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_70))
                    it.findViewById<ImageView>(R.id.subscribe_bonus_icon_iv)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.icon_leika_disabled,
                            ),
                        )
                    it.findViewById<LinearLayoutCompat>(R.id.subscribe_bonus_container).setOnClickListener { _ ->
                        if (isTouchEventsAvailable) {
                            presenter.cashbackTypeChange("spend")
                        }
                    }
                }
            } else {
                // Both counts are set before styling, so each container shows current numbers
                // whatever its state.
                it.findViewById<TextView>(R.id.save_bonus_count).text =
                    save_type_cash_back.toString()
                it.findViewById<TextView>(R.id.spend_bonus_count).text =
                    spend_type_cash_back.toString()

                // The promotional line appears only for a non-null, non-zero percent. This method
                // never hides it again, so text from an earlier call stays visible if a later call
                // passes 0 or null.
                if (maxSubscribePercent != 0 && maxSubscribePercent != null) {
                    // Same arithmetic as the subscribe branch: percent 10, amount 250, spend 50
                    // gives 10 * 2.0 = 20 in spend mode, or 25 in save mode.
                    val futureCashback: Int = if (cashback_type == "spend") {
                        val finalAmount = amount - spend_type_cash_back
                        max(
                            (maxSubscribePercent * (finalAmount / 100f)).toInt(),
                            0,
                        )
                    } else {
                        max(
                            (maxSubscribePercent * (amount / 100f)).toInt(),
                            0,
                        )
                    }

                    // Picks the singular form for numbers ending in 1 except those ending in 11:
                    // 21 uses plurals_bonus_one, while 11 and 20 use plurals_bonus_many.
                    val bonusesWord: String = if (futureCashback % 10 == 1) {
                        if (futureCashback % 100 == 11) {
                            Utils.getString(R.string.plurals_bonus_many)
                        } else {
                            Utils.getString(R.string.plurals_bonus_one)
                        }
                    } else {
                        Utils.getString(R.string.plurals_bonus_many)
                    }

                    requireView().findViewById<TextView>(R.id.washing_payment_superleyka_desc)
                        .text = Utils.getString(
                        R.string.washing_payment_superleyka_desc_for_unsubscribed,
                        futureCashback,
                        bonusesWord,
                    )
                    requireView().findViewById<TextView>(R.id.washing_payment_superleyka_desc).visibility =
                        View.VISIBLE
                }

                // The subscribe toggle is hidden and both regular containers shown, so a switch
                // between modes across calls leaves no stale container on screen.
                it.findViewById<LinearLayoutCompat>(R.id.save_bonus_container).visibility =
                    View.VISIBLE
                it.findViewById<LinearLayoutCompat>(R.id.spend_bonus_container).visibility =
                    View.VISIBLE
                it.findViewById<LinearLayoutCompat>(R.id.subscribe_bonus_container).visibility =
                    View.GONE
                // Each container's state is chosen in priority order: unavailable (white_10
                // colors, unavailable icon), then selected (enabled background, accent colors),
                // then selectable (disabled background, white_70). Availability is checked first,
                // so an unavailable type is never drawn as selected even if cashback_type names
                // it.
                if (!is_save_type_cashback_available) {
                    it.findViewById<LinearLayoutCompat>(R.id.save_bonus_container).background =
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.promocode_btn_container_disabled,
                        )
                    it.findViewById<TextView>(R.id.save_bonus_tv)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_10))
                    it.findViewById<TextView>(R.id.save_bonus_count)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_10))
                    it.findViewById<ImageView>(R.id.save_bonus_icon_iv)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.icon_leika_unavailable,
                            ),
                        )
                    // The empty listener replaces any handler set by an earlier call, so taps on
                    // an unavailable type do nothing.
                    it.findViewById<LinearLayoutCompat>(R.id.save_bonus_container).setOnClickListener { }
                } else if (cashback_type == "save") {
                    it.findViewById<LinearLayoutCompat>(R.id.save_bonus_container).background =
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.promocode_btn_container_enabled,
                        )
                    it.findViewById<TextView>(R.id.save_bonus_tv)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.secondAccent605))
                    it.findViewById<TextView>(R.id.save_bonus_count)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.secondAccent605))
                    it.findViewById<ImageView>(R.id.save_bonus_icon_iv)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.icon_leika_enabled,
                            ),
                        )
                    // Tapping the type that is already selected does nothing; the empty listener
                    // overwrites the earlier switching handler.
                    it.findViewById<LinearLayoutCompat>(R.id.save_bonus_container).setOnClickListener { }
                } else {
                    it.findViewById<LinearLayoutCompat>(R.id.save_bonus_container).background =
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.promocode_btn_container_disabled,
                        )
                    it.findViewById<TextView>(R.id.save_bonus_tv)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_70))
                    it.findViewById<TextView>(R.id.save_bonus_count)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_70))
                    it.findViewById<ImageView>(R.id.save_bonus_icon_iv)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.icon_leika_disabled,
                            ),
                        )
                    // Only the selectable state asks the presenter to switch, and only when no
                    // request is running.
                    it.findViewById<LinearLayoutCompat>(R.id.save_bonus_container).setOnClickListener { _ ->
                        if (isTouchEventsAvailable) {
                            presenter.cashbackTypeChange("save")
                        }
                    }
                }
                // The spend container follows the same three-state rules as the save container.
                if (!is_spend_type_cashback_available) {
                    it.findViewById<LinearLayoutCompat>(R.id.spend_bonus_container).background =
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.promocode_btn_container_disabled,
                        )
                    it.findViewById<TextView>(R.id.spend_bonus_tv)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_10))
                    it.findViewById<TextView>(R.id.spend_bonus_count)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_10))
                    it.findViewById<ImageView>(R.id.spend_bonus_icon_iv)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.icon_leika_unavailable,
                            ),
                        )
                    it.findViewById<LinearLayoutCompat>(R.id.spend_bonus_container).setOnClickListener { }
                } else if (cashback_type == "spend") {
                    it.findViewById<LinearLayoutCompat>(R.id.spend_bonus_container).background =
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.promocode_btn_container_enabled,
                        )
                    it.findViewById<TextView>(R.id.spend_bonus_tv)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.secondAccent605))
                    it.findViewById<TextView>(R.id.spend_bonus_count)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.secondAccent605))
                    it.findViewById<ImageView>(R.id.spend_bonus_icon_iv)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.icon_leika_enabled,
                            ),
                        )
                    it.findViewById<LinearLayoutCompat>(R.id.spend_bonus_container).setOnClickListener { }
                } else {
                    it.findViewById<LinearLayoutCompat>(R.id.spend_bonus_container).background =
                        ContextCompat.getDrawable(
                            it.context,
                            R.drawable.promocode_btn_container_disabled,
                        )
                    it.findViewById<TextView>(R.id.spend_bonus_tv)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_70))
                    it.findViewById<TextView>(R.id.spend_bonus_count)
                        .setTextColor(ContextCompat.getColor(it.context, R.color.white_70))
                    it.findViewById<ImageView>(R.id.spend_bonus_icon_iv)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                it.context,
                                R.drawable.icon_leika_disabled,
                            ),
                        )
                    it.findViewById<LinearLayoutCompat>(R.id.spend_bonus_container).setOnClickListener { _ ->
                        if (isTouchEventsAvailable) {
                            presenter.cashbackTypeChange("spend")
                        }
                    }
                }
            }
            it.findViewById<LinearLayoutCompat>(R.id.container_bonus_btns).visibility =
                View.VISIBLE
        }
    }

    /**
     * Hands the predefined card, the new-card entry and the selected position straight to the
     * adapter, which owns the list contents.
     */
    override fun setCards(
        predefinedCard: CardViewModel?,
        newCardMock: CardViewModel?,
        position: Int
    ) {
        adapter.setCards(
            predefinedCard,
            newCardMock,
            position,
        )
    }

    /**
     * The host must be an ActivityWithNavigation; any other host, or a detached fragment, makes
     * this cast throw.
     */
    override fun onOpenPay(payUrl: String) {
        (activity as ActivityWithNavigation).onOpenPayActivityFromWashing(payUrl)
    }

    /**
     * Shows a non-cancelable success dialog. The message always has the paid amount and gets a
     * second line only for a positive cashback: amount 300 with cashback 15 gives two lines, while
     * cashback 0 or null gives one.
     */
    override fun onOpenWashScreen(amount: Int, cashback: Int?) {
        // Takes focus off whatever view in the window held it before the dialog appears.
        activity?.window?.decorView?.clearFocus()
        val message = StringBuilder(Utils.getString(R.string.wash_payed_amount_text, amount))
        cashback?.let {
            if (cashback > 0) {
                message.append(
                    "\n${Utils.getString(R.string.wash_payed_cashback_text, cashback)}",
                )
            }
        }
        // No dialog is shown when the fragment has no context.
        context?.let {
            dialogResult = Dialog(it).also { dialog ->
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.dialog_wash_payed)
                dialog.findViewById<TextView>(R.id.wash_payed_message).text = message.toString()
                val closeDialogBtn: MaterialButton = dialog.findViewById(R.id.wash_payed_btn)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The only way out of this dialog: it dismisses itself and asks the pager listener
                // to close the sheet; with no listener set, only the dialog closes.
                closeDialogBtn.setOnClickListener {
                    dialogResult?.dismiss()
                    listener?.closeSheet()
                }
                dialog.show()
            }
        }
    }

    /**
     * Called with the text returned by the promo code editor, or with "" from the delete button.
     * The presenter's promo code is reset first in both cases, and only a non-empty code is then
     * sent for checking.
     */
    override fun setPromoCode(promoCode: String) {
        presenter.resetPromoCode()
        view?.findViewById<TextView>(R.id.coupon_code_tv)?.text = promoCode
        // The action label and the delete icon follow the code: a present code means a change
        // label plus the delete icon, an absent one means a choice label and no icon.
        if (promoCode != "") {
            view?.findViewById<TextView>(R.id.coupon_action_tv)?.text =
                getString(R.string.start_washing_promocode_action_change)
            requireView().findViewById<ImageView>(R.id.delete_promocode_iv).visibility =
                View.VISIBLE
            presenter.requestCheckPromoCode(promoCode)
        } else {
            requireView().findViewById<ImageView>(R.id.delete_promocode_iv).visibility = View.GONE
            view?.findViewById<TextView>(R.id.coupon_action_tv)?.text =
                getString(R.string.start_washing_promocode_action_choice)
        }
    }

    /**
     * Builds a popup from resource ids passed in: layout, title, description and background. When
     * value is non-empty, the description text is followed by value and then prefix, separated by
     * spaces.
     */
    override fun showPopUpResult(
        layout: Int,
        title: Int,
        description: Int,
        background: Int,
        value: String,
        prefix: String
    ) {
        var descriptionMessage = ""

        if (value.isNotEmpty()) {
            descriptionMessage = "${getString(description)} $value $prefix"
        } else {
            descriptionMessage = getString(description)
        }
        activity?.window?.decorView?.clearFocus()

        // The layout passed in must contain relative_container, both pop-up text views and
        // dialog_result_close_positive, because the findViewById results are used without null
        // checks.
        context?.let { it ->
            dialogResult = Dialog(it)
            dialogResult?.let { dialog ->
                dialog.setContentView(layout)
                dialog.findViewById<RelativeLayout>(R.id.relative_container)
                    .setBackgroundResource(background)
                dialog.findViewById<TextView>(R.id.pop_up_promocode_title).text = getString(title)
                dialog.findViewById<TextView>(R.id.pop_up_promocode_description).text =
                    descriptionMessage
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The close listener is attached after show; unlike the wash result dialog, this
                // one keeps Dialog's default cancelable behaviour.
                dialog.show()
                dialog.findViewById<MaterialButton>(R.id.dialog_result_close_positive)
                    .setOnClickListener { dialogResult?.dismiss() }
            }
        }
    }

    /**
     * Same popup as showPopUpResult, but reasonMassage is shown unchanged as the description.
     */
    override fun showPopUpResultWithReasonMessage(
        layout: Int, title: Int, reasonMassage: String, background: Int, value: String, prefix: String
    ) {
        activity?.window?.decorView?.clearFocus()
        context?.let { it ->
            dialogResult = Dialog(it)
            dialogResult?.let { dialog ->
                dialog.setContentView(layout)
                dialog.findViewById<RelativeLayout>(R.id.relative_container)
                    .setBackgroundResource(background)
                dialog.findViewById<TextView>(R.id.pop_up_promocode_title).text = getString(title)
                dialog.findViewById<TextView>(R.id.pop_up_promocode_description).text = reasonMassage
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                dialog.findViewById<MaterialButton>(R.id.dialog_result_close_positive)
                    .setOnClickListener { dialogResult?.dismiss() }
            }
        }
    }

    /**
     * Opens the payment method bottom sheet. The first call waits for the Google Pay readiness
     * check and builds the sheet in its callback, using the presenter's default cards at that
     * moment. Later calls reuse that instance and show it only when it is not already added, since
     * showing an added fragment again would throw.
     */
    private fun openPayTypeDialog() {
        if (payTypeBottomSheetDialog == null) {
            GooglePaymentUtils.checkIsReadyGooglePay(paymentClient) {
                onHideProgressBar()
                payTypeBottomSheetDialog = PayTypeBottomSheetDialogForCarWash.newInstance(
                    false,
                    this,
                    false,
                    true,
                    presenter.defaultCards,
                )
                payTypeBottomSheetDialog?.show(
                    parentFragmentManager,
                    "PayTypeBottomSheetDialogForCarWash",
                )
            }
        } else {
            if (payTypeBottomSheetDialog?.isAdded == false) {
                payTypeBottomSheetDialog?.show(
                    parentFragmentManager,
                    "PayTypeBottomSheetDialogForCarWash",
                )
            }
        }
    }

    /**
     * Passes the given gateway string to the presenter for verification.
     */
    fun verifyPayment(payGateWay: String) {
        presenter.verifyPayment(payGateWay)
    }

    /**
     * A null positive listener becomes a no-op lambda. Nothing is shown when there is no base
     * activity, and any exception from the activity is printed and logged instead of propagating.
     */
    override fun onFragmentShowAlertDialog(
        @StringRes strRes: Int, cancelable: Boolean, positiveListener: (() -> Unit)?,
    ) {
        try {
            baseActivity?.onShowAlertDialog(strRes, cancelable, positiveListener ?: {})
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.d("onAlertDialog", Unit.toString())
        }
    }

    /**
     * Same guard as the alert dialog: no base activity means no toast, and exceptions are
     * swallowed after logging.
     */
    override fun onShowToast(strRes: Int, length: Int) {
        try {
            baseActivity?.onToast(strRes, length)
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.d("onShowToast", Unit.toString())
        }
    }

    /**
     * Every coupon click is dropped while a request is in progress.
     */
    override fun onClick(v: View) {
        if (isTouchEventsAvailable) {
            when (v.id) {
                R.id.coupon_action_tv -> {
                    // The editor opens prefilled with the code currently shown, and its result
                    // comes back through setPromoCode, which starts a new check.
                    val washingPromoCodeFragment: WashingPromoCodeFragment =
                        WashingPromoCodeFragment.newInstance(
                            couponCodeTextView.text.toString(),
                        )
                    washingPromoCodeFragment.listener = { setPromoCode(it) }
                    washingPromoCodeFragment.show(
                        parentFragmentManager,
                        WashingPromoCodeFragment.TAG,
                    )
                }
                R.id.delete_promocode_iv -> {
                    // Clearing goes through the same path as entering a code, so the presenter's
                    // code is reset there as well.
                    setPromoCode("")
                }
            }
        }
    }
}
