/*
 * Base activity for screens that share the bottom navigation bar and the central scan button. It
 * routes taps to sibling screens and carries the wash-and-pay flow. onStart wires the bar each
 * time the screen starts. The shared bottomNavState tells every instance which tab is current, so
 * tapping that tab does nothing while other tabs replace this activity. A scanned box opens a
 * StartWashingFragment sheet, and results from the card pay screen and Google Pay are forwarded to
 * that sheet.
 */
package com.ub.lejka.ui.base.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ub.lejka.R
import com.ub.lejka.ui.base.views.BaseView
import com.ub.lejka.ui.cabinet.activity.CabinetActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.payment.sberbank.activities.PayActivity
import com.ub.lejka.ui.qrcodescanner.activities.QrCodeScannerActivity
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.startwashing.fragments.StartWashingFragment
import com.ub.lejka.ui.superleyka.activity.SuperLeykaActivity
import com.ub.lejka.utils.payutils.GooglePaymentUtils
import com.ub.lejka.utils.payutils.PaymentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class ActivityWithNavigation : BaseActivity(), BaseView {

    /**
     * Subclasses supply these. isGuest gates scanning and the profile tab, and the two actions are
     * handed to the auth dialog's buttons.
     */
    abstract var positiveAuthAction: () -> Unit
    abstract var negativeAuthAction: () -> Unit
    abstract var isGuest: () -> Boolean

    /**
     * The wash sheet currently shown, if any. Payment results go to it and are dropped while it is
     * null.
     */
    var startWashingFragment: StartWashingFragment? = null

    // Result code 1000 means the scanner returned a box model
    private val startQRForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result code opens nothing.
            if (it.resultCode == 1000) {
                val boxModel: BoxInfoViewModel? = it.data?.getParcelableExtra("KEY_BOX_MODEL")
                // A missing extra still opens the sheet, with a default BoxInfoViewModel.
                openWashBottomSheet(boxModel ?: BoxInfoViewModel())
            }
        }

    // Pay screen result codes: 202301 success, 202302 and 202303 cancel
    private val startPayScreenForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { res ->
            when (res.resultCode) {
                // With no live sheet, the ?. drops the outcome, so nothing is verified.
                202301 -> startWashingFragment?.verifyPayment("SUCCESS")
                202302, 202303 ->
                    startWashingFragment?.verifyPayment("CANCEL")
            }
        }

    /**
     * Like the other launchers, this one is registered during construction, which the result API
     * needs before the activity starts. Only RESULT_OK and RESULT_ERROR are handled, so any other
     * code does nothing.
     */
    private val startGooglePayForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { res ->
            if (res.resultCode == RESULT_OK) {
                // A token that can't be decoded counts as a payment error and shows the alert
                // instead of paying.
                GooglePaymentUtils.getDecodedTokenOrNull(res.data)?.let {
                    startWashingFragment?.payWash(PaymentType.GOOGLE_PAY, it)
                } ?: this.onShowAlertDialog(
                    strRes = R.string.alert_message_payment_error
                )
            } else if (res.resultCode == AutoResolveHelper.RESULT_ERROR) {
                val status = AutoResolveHelper.getStatusFromIntent(res.data)
                // The failure is recorded in Crashlytics with its status message before the user
                // sees the same alert.
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("Google pay error: ${status?.statusMessage}"))
                this.onShowAlertDialog(
                    strRes = R.string.alert_message_payment_error
                )
            }
        }

    private lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Runs on every start, so listeners are rebound and the checked tab is reset from
     * bottomNavState whenever the screen returns.
     */
    override fun onStart() {
        super.onStart()
        val fabBtn = findViewById<FloatingActionButton>(R.id.fab_btn)
        val bottomNavBar = findViewById<BottomNavigationView>(R.id.bottom_nav_bar)
        setBottomNav(fabBtn, bottomNavBar)
    }

    fun startWashingFragmentDestroyed() {
        startWashingFragment = null
    }

    /**
     * Must run before unSelectProfile or selectNavPosition, because it sets the lateinit
     * bottomNavigationView they read.
     */
    fun setBottomNav(fabBtn: View, bottomNavBar: BottomNavigationView) {
        fabBtn.setOnClickListener {
            fabClick()
        }

        bottomNavigationView = bottomNavBar

        bottomNavBar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.main_menu -> mainClick()
                R.id.super_wash -> superWashClick()
                R.id.supportBot -> supportBotClick()
                R.id.profile -> profileClick()
            }
            // Returning true lets the bar mark the tapped item as checked once the listener
            // returns.
            true
        }

        selectNavPosition(bottomNavState)
    }

    /**
     * Clears all four tabs, then rechecks the one for bottomNavState. For example, state 0 leaves
     * only the main tab checked.
     */
    fun unSelectProfile(){
        bottomNavigationView.menu.findItem(R.id.super_wash).isChecked = false
        bottomNavigationView.menu.findItem(R.id.main_menu).isChecked = false
        bottomNavigationView.menu.findItem(R.id.supportBot).isChecked = false
        bottomNavigationView.menu.findItem(R.id.profile).isChecked = false
        selectNavPosition(bottomNavState)
    }

    // Positions: 0 main, 1 super wash, 2 support bot, 3 profile
    private fun selectNavPosition(position: Int) {
        val menu = bottomNavigationView.menu
        // A value outside 0 to 3, such as -1, checks the placeholder item, so no real tab looks
        // selected.
        when (position) {
            0 -> menu.findItem(R.id.main_menu).isChecked = true
            1 -> menu.findItem(R.id.super_wash).isChecked = true
            2 -> menu.findItem(R.id.supportBot).isChecked = true
            3 -> menu.findItem(R.id.profile).isChecked = true
            else -> menu.findItem(R.id.menu_place_holder).isChecked = true
        }
    }

    fun openQrCodeScannerActivity() {
        fabClick()
    }

    /**
     * States 0 to 3 allow scanning, and any other state ignores the tap. Guests get the auth
     * dialog instead of the scanner.
     */
    private fun fabClick() {
        when (bottomNavState) {
            0, 1, 2, 3 -> {
                if (isGuest.invoke()) {
                    this.onShowOptionAuthDialog(
                        message = getString(R.string.accept_auth_title_alter_dialog),
                        text = getString(R.string.accept_auth_message_alter_dialog),
                        positiveAction = positiveAuthAction,
                        negativeAction = negativeAuthAction
                    )
                } else startQRForResult.launch(QrCodeScannerActivity.newInstance(baseContext))
            }
            else -> {
            }
        }
    }

    /**
     * Tapping the current tab does nothing. Other tabs start their activity without a transition
     * animation and finish this one, replacing it rather than stacking on it.
     */
    private fun mainClick() {
        when (bottomNavState) {
            0 -> {
            }
            else -> {
                startActivity(MainActivity.newInstance(this))
                overridePendingTransition(0, 0)
                finish()
            }
        }
    }

    private fun superWashClick() {
        when (bottomNavState) {
            1 -> {
            }
            else -> {
                startActivity(SuperLeykaActivity.newInstance(baseContext))
                overridePendingTransition(0, 0)
                finish()
            }
        }
    }

    private fun supportBotClick() {
        // Opens the support link with ACTION_VIEW. Unlike the other tabs, this activity stays
        // open.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://t.me/ExampleSupport_bot")
        startActivity(intent)
    }

    private fun profileClick() {
        when (bottomNavState) {
            3 -> {
            }
            else -> {
                if (isGuest.invoke()) {
                    this.onShowOptionAuthDialog(
                        message = getString(R.string.accept_auth_title_alter_dialog),
                        text = getString(R.string.accept_auth_message_alter_dialog),
                        positiveAction = positiveAuthAction,
                        negativeAction = negativeAuthAction
                    )
                    // Dispatched to the main thread so it runs after the listener has returned
                    // true and the bar has checked profile, which is then unchecked for the guest.
                    CoroutineScope(Dispatchers.Main).launch { unSelectProfile() }
                } else {
                    startActivity(CabinetActivity.newInstance(baseContext))
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
        }
    }

    /**
     * Each call builds a new sheet and overwrites startWashingFragment, so payment results reach
     * only the latest one.
     */
    fun openWashBottomSheet(boxModel: BoxInfoViewModel) {
        startWashingFragment = StartWashingFragment.newInstance(boxModel)

        startWashingFragment?.show(
            supportFragmentManager,
            "StartWashingActivity"
        )
    }

    /**
     * The pay screen's result comes back through startPayScreenForResult to verifyPayment on the
     * current sheet.
     */
    fun onOpenPayActivityFromWashing(formUrl: String) =
        startPayScreenForResult.launch(PayActivity.newInstance(this, formUrl))

    companion object {
        // Shared by all instances. Reading it before assignment throws
        // UninitializedPropertyAccessException.
        lateinit var carWashHandler: (fragmentManager: FragmentManager) -> Unit
        // Static tab index read by every instance, so it outlives any single activity.
        var bottomNavState = 0
    }

}
