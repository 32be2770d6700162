/*
 * Hosts the cash-back subscription screens, a list fragment and a detail fragment shown one at a
 * time in a single container, while the presenter pushes data in through the view-state callbacks.
 * A buy or change click first checks for a guest, then asks Google Pay whether it is ready, then
 * opens a pay-type bottom sheet. Payment then goes either to a Google Pay task that comes back
 * through onActivityResult, or to PayActivity, whose result code becomes a payment status for the
 * presenter. selectedSubscription is the shared state read by the detail fragment, the Google Pay
 * amount, the pay-method change and the dialogs. A progress dialog blocks all touches while work
 * runs.
 */
package com.ub.lejka.ui.superleyka.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentsClient
import com.ub.lejka.R
import com.ub.lejka.di.services.api.responses.CashBackSubscription
import com.ub.lejka.ui.base.activities.ActivityWithNavigation
import com.ub.lejka.ui.base.dialogs.ProgressDialog
import com.ub.lejka.ui.base.extensions.FragmentNavigation
import com.ub.lejka.ui.payment.sberbank.activities.PayActivity
import com.ub.lejka.ui.startwashing.models.PayCardViewModel
import com.ub.lejka.ui.superleyka.adapter.SubscriptionsAdapter
import com.ub.lejka.ui.superleyka.dialog.StateDialog
import com.ub.lejka.ui.superleyka.dialog.SuperLeykaDialog
import com.ub.lejka.ui.superleyka.fragment.CashBackSubscriptionsFragment
import com.ub.lejka.ui.superleyka.fragment.SubscriptionDetailFragment
import com.ub.lejka.ui.superleyka.presenter.SuperLeykaPresenter
import com.ub.lejka.ui.superleyka.view.SuperLeykaViewState
import com.ub.lejka.utils.payutils.GooglePaymentUtils
import com.ub.lejka.utils.payutils.PayTypeBottomSheetDialogForCarWash
import com.ub.lejka.utils.payutils.PaymentStatus

import java.text.SimpleDateFormat
import java.util.Locale

import moxy.presenter.InjectPresenter

class SuperLeykaActivity : ActivityWithNavigation(),
    FragmentNavigation,
    SubscriptionsAdapter.SubscriptionListener,
    SubscriptionDetailFragment.DetailListener,
    PayTypeBottomSheetDialogForCarWash.OnPayTypeListener,
    SuperLeykaViewState {

    /**
     * Runs when a guest accepts the sign-in prompt shown by btnBuyOrChangeClicked, and logs the
     * guest out through the presenter.
     */
    override var positiveAuthAction: () -> Unit = { presenter.logout() }
    override var negativeAuthAction: () -> Unit = {}
    /**
     * Evaluated on each call, so it follows the current token rather than the state when the
     * activity was created.
     */
    override var isGuest: () -> Boolean = { presenter.coreServices.userService.isGuestToken }

    companion object {
        /**
         * Request codes that tell onActivityResult which started flow is returning, so the two
         * must differ.
         */
        const val REQUEST_CODE_GOOGLE_PAY = 165
        const val REQUEST_CODE_PAY_SUPER_LEYKA = 352

        fun newInstance(context: Context): Intent? {
            return Intent(context, SuperLeykaActivity::class.java)
        }
    }

    @InjectPresenter
    lateinit var presenter: SuperLeykaPresenter

    /**
     * Cleared while the progress dialog is up, and read by dispatchTouchEvent to drop input.
     */
    private var isTouchEventsAvailable: Boolean = true
    /**
     * Set as soon as show is requested, so a second call cannot show the dialog again before the
     * fragment reports isAdded.
     */
    private var isProgressDialogShowed : Boolean = false
    private val progressDialog by lazy { ProgressDialog() }
    /**
     * Built after the first Google Pay readiness check and reused on later clicks.
     */
    private var payTypeBottomSheetDialog: PayTypeBottomSheetDialogForCarWash? = null
    private lateinit var paymentClient: PaymentsClient


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_super_leyka)

        // Must be assigned before any fragment is attached, because both show methods pass it as
        // the container.
        flContainer = findViewById(R.id.fl_fragment_holder)
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        setToolbarIconDrawable(R.drawable.vector_backarrow)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        setToolbarTitle(R.string.activity_super_leyka_title)

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)

        // paymentClient is lateinit, so onCreate must finish before any buy click or Google Pay
        // request.
        paymentClient = GooglePaymentUtils.createGoogleApiClientForPay(this)
    }

    fun isShowBackButton(isShow: Boolean) {
        if (isShow) {
            setToolbarIconDrawable(R.drawable.vector_backarrow)
        } else {
            hideToolbarIcon()
        }
    }

    override fun onStart() {
        // Set before super.onStart so the shared value is already in place when the base class
        // starts.
        ActivityWithNavigation.bottomNavState = 1
        super.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_GOOGLE_PAY -> {
                // A Google Pay result with no data intent is ignored.
                if (data == null) return
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // A token that is missing or cannot be decoded shows the payment error
                        // alert.
                        val token = GooglePaymentUtils.getDecodedTokenOrNull(data)
                        if (token == null) {
                            onShowAlertDialog(R.string.alert_message_payment_error)
                        }
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        AutoResolveHelper.getStatusFromIntent(data)
                        onShowAlertDialog(R.string.alert_message_payment_error)
                    }
                }
            }
            REQUEST_CODE_PAY_SUPER_LEYKA -> {
                // result codes returned by PayActivity
                when (resultCode) {
                    // Any other code, including the standard cancelled result from a back press,
                    // is reported as a cancel.
                    202301 -> presenter.verifyOnlinePayment(PaymentStatus.SUCCESS)
                    202302 -> presenter.verifyOnlinePayment(PaymentStatus.ERROR)
                    else -> presenter.verifyOnlinePayment(PaymentStatus.CANCEL)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Cached fragments and the subscription state shared by the list, the detail screen and the
     * payment steps.
     */
    var cashBackSubscriptionsFragment: CashBackSubscriptionsFragment? = null
    lateinit var flContainer: FrameLayout
    var subscriptionsList = ArrayList<CashBackSubscription>()
    var subscriptionDetailFragment: SubscriptionDetailFragment? = null
    var selectedSubscription: CashBackSubscription? = null
    var activeSubscription: CashBackSubscription? = null

    override fun showSubscriptionsFragment() {
        // The list fragment is built once and reattached on later calls.
        if (cashBackSubscriptionsFragment == null) {
            cashBackSubscriptionsFragment = CashBackSubscriptionsFragment()
        }
        cashBackSubscriptionsFragment?.let {
            attachFragment(flContainer, it, "CashBackSubscriptionsFragment", false)
        }
    }

    override fun showSubscriptionDetailFragment() {
        if (subscriptionDetailFragment == null) {
            // The detail fragment captures the selection at creation and is kept until
            // destroyDetailFragment clears it, so a new selection shows correctly only after that
            // reset.
            subscriptionDetailFragment = SubscriptionDetailFragment.instance(selectedSubscription)
        }
        subscriptionDetailFragment?.let {
            attachFragment(flContainer, it, "SubscriptionDetailFragment", true)
        }
    }

    override fun setCashBackSubscriptionsList(arrayList: ArrayList<CashBackSubscription>) {
        subscriptionsList = arrayList
        // The active subscription is the first entry flagged active, or null if none is.
        activeSubscription = subscriptionsList.firstOrNull { it.active }
    }

    override fun updateSubscriptionsScreens(list: ArrayList<CashBackSubscription>) {
        subscriptionsList = list
        // Replaces the selection with its fresh copy by setting id, which needs the new list to
        // contain that id, since first throws when nothing matches.
        selectedSubscription = subscriptionsList.first {
            it.cashBackSubscriptionSettingId == selectedSubscription?.cashBackSubscriptionSettingId
        }
        activeSubscription = subscriptionsList.firstOrNull { it.active }

        val subscriptionFragment =
            supportFragmentManager.findFragmentByTag("SubscriptionDetailFragment")
        // The detail screen is refreshed only if it is currently attached and visible.
        if (subscriptionFragment != null && subscriptionFragment.isVisible) {
            (subscriptionFragment as? SubscriptionDetailFragment)?.updateScreen(selectedSubscription)
        }
    }

    override fun cardClicked(item: CashBackSubscription) {
        // Set before showing, so a newly built detail fragment receives this item.
        selectedSubscription = item
        showSubscriptionDetailFragment()
    }

    override fun openTerms() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/subscription-terms/")))
    }

    /**
     * Called from the detail fragment so that the next show builds a new instance with the current
     * selection.
     */
    override fun destroyDetailFragment() {
        subscriptionDetailFragment = null
    }

    override fun btnBuyOrChangeClicked(id: String) {
        // Guests get a sign-in prompt instead of the payment flow.
        if (isGuest.invoke().not()) {
            if (payTypeBottomSheetDialog == null) {
                // On the first click the progress dialog stays up until the readiness callback
                // arrives.
                onShowProgressBar()
                GooglePaymentUtils.checkIsReadyGooglePay(paymentClient, this::googleIsReadyCallbackBuyer)
            } else if (payTypeBottomSheetDialog?.isAdded!! == false) {
                payTypeBottomSheetDialog?.show(
                    supportFragmentManager,
                    "PayTypeBottomSheetDialogForCarWash"
                )
            }
        } else {
            val title = getString(R.string.accept_auth_title_alter_dialog)
            val message = getString(R.string.accept_auth_message_alter_dialog)
            onShowOptionAuthDialog(title, message, positiveAuthAction, negativeAuthAction)
        }
    }

    override fun changePayMethod(card: PayCardViewModel) {
        // An empty id is sent when nothing is selected.
        val subscriptionId = selectedSubscription?.cashBackSubscriptionSettingId ?: ""
        presenter.changePayMethod(card, subscriptionId)
    }


    /**
     * Hides the progress dialog, then builds the sheet from the readiness flag and the presenter's
     * current cards.
     */
    private fun googleIsReadyCallbackBuyer(isReady: Boolean) {
        onHideProgressBar()
        val supportCards = presenter.cards
        payTypeBottomSheetDialog = PayTypeBottomSheetDialogForCarWash.newInstance(isReady, this, false, true, supportCards)
        payTypeBottomSheetDialog?.show(supportFragmentManager, "PayTypeBottomSheetDialogForCarWash")
    }

    override fun onOpenGooglePay(merchantId: String, gateway: String) {
        selectedSubscription?.let {
            // The amount is the selected subscription's cost, and nothing happens when there is no
            // selection or no request can be built.
            val paymentDataRequest = GooglePaymentUtils.createPaymentDataRequest(merchantId, gateway, it.cost) ?: return
            val future = paymentClient.loadPaymentData(paymentDataRequest)
            // The outcome returns to onActivityResult under REQUEST_CODE_GOOGLE_PAY.
            AutoResolveHelper.resolveTask(future, this, REQUEST_CODE_GOOGLE_PAY)
        }
    }

    override fun btnCancelClicked() {
        presenter.cancelProlongation()
    }

    override fun resubscribeClicked(id: String) {
        presenter.resubscribe(id)
    }

    override fun onOpenPayActivity(formUrl: String) {
        // The outcome returns to onActivityResult under REQUEST_CODE_PAY_SUPER_LEYKA.
        startActivityForResult(PayActivity.newInstance(this, formUrl), REQUEST_CODE_PAY_SUPER_LEYKA)
    }

    override fun showPaymentVerifyDialog() {
        val state = StateDialog.Message
        val title = getString(R.string.activity_super_leyka_pay_popup_title)
        val text = getString(R.string.activity_super_leyka_pay_popup_message_ok)
        // The selected subscription's cashBackPercent fills the placeholder in the string
        // resource.
        val message = String.format(text, selectedSubscription?.cashBackPercent)
        val superLeykaDialog = SuperLeykaDialog(this, message, title, state, "Ок")
        superLeykaDialog.show()
    }

    override fun showResubscribeSuccessDialog() {
        val validBeforeDate = selectedSubscription?.validBeforeDate
        // The date is printed as two-digit day and month and four-digit year, separated by dots.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val formattedDate = simpleDateFormat.format(validBeforeDate)

        val state = StateDialog.Message
        val title = getString(R.string.activity_super_leyka_resubscribe_popup_title)
        val text = getString(R.string.activity_super_leyka_resubscribe_popup_message)
        val message = String.format(text, formattedDate)
        val superLeykaDialog = SuperLeykaDialog(this, message, title, state, "Ок")
        superLeykaDialog.show()
    }

    // touches are swallowed while the progress dialog is shown
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning true marks the event as consumed, so no view receives it.
        return if (isTouchEventsAvailable) {
            super.dispatchTouchEvent(ev)
        } else {
            true
        }
    }

    override fun onShowProgressBar() {
        // Both checks have to pass, so repeated calls while loading show only one dialog.
        if (!progressDialog.isAdded && !isProgressDialogShowed) {
            isTouchEventsAvailable = false
            isProgressDialogShowed = true

            // Not cancelable, so only onHideProgressBar closes it and the touch flag stays in step
            // with it.
            progressDialog.isCancelable = false
            progressDialog.show(supportFragmentManager, "ProgressDialog")
        }
    }

    override fun onHideProgressBar() {
        // Touches are re-enabled even when no dialog was shown.
        isTouchEventsAvailable = true
        if (isProgressDialogShowed) {
            isProgressDialogShowed = false
            progressDialog.dismiss()
        }
    }
}
