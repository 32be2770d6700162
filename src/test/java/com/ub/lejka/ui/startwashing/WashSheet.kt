/*
 * Drives the app in Robolectric from a signed-in main screen, through a QR scan of the given box,
 * to the start-washing fragment, then gives tests helpers to read and click its pages and to go
 * through payment. The constructor does every step in order and fails if the scanner never
 * finishes. pay() saves the intent it started in payIntent, and back() replies to that intent, so
 * back() only works after pay() on the same sheet.
 */
package com.ub.lejka.ui.startwashing

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.payment.sberbank.activities.PayActivity
import com.ub.lejka.ui.qrcodescanner.fragments.QrCodeScannerFragment
import com.ub.lejka.ui.startwashing.fragments.StartWashingFragment
import com.ub.lejka.ui.startwashing.fragments.pages.WashingPaymentSettings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen with a box scanned through its scanner button, as a signed-in user reaches the wash sheet. */
class WashSheet(boxId: String) {
    val screen = Robolectric.buildActivity(MainActivity::class.java, MainActivity.newInstance(RuntimeEnvironment.getApplication()))
    val main: AppCompatActivity
    val sheet: StartWashingFragment

    init {
        AppRunner.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Granted before any screen starts, ahead of the scanner's use of the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        main = screen.setup().get()
        main.findViewById<View>(R.id.fab_btn).performClick()
        // The same intent is later passed to receiveResult, so the result is matched to this
        // request.
        val scan = shadowOf(main).nextStartedActivityForResult.intent
        val scanner = AppRunner.start(scan) as AppCompatActivity
        (scanner.supportFragmentManager.findFragmentByTag("QrCodeScannerFragment") as QrCodeScannerFragment)
            .handleResult(Result(boxId, null, null, BarcodeFormat.QR_CODE))
        // idleUntil returns false if the scanner has not finished within its limit, and check then
        // aborts the setup.
        check(AppRunner.idleUntil { scanner.isFinishing }) { "box $boxId not scanned" }
        // Robolectric does not pass results between activities here, so the scanner's code and
        // data are handed to the main screen by hand.
        shadowOf(main).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // Waits for the fragment's view, not just the fragment, so callers can query its pages and
        // views at once.
        AppRunner.idleUntil { main.supportFragmentManager.findFragmentByTag("StartWashingActivity")?.view != null }
        sheet = main.supportFragmentManager.findFragmentByTag("StartWashingActivity") as StartWashingFragment
    }

    /**
     * Builds the tag the pager adapter gives each page fragment, "f" plus its item id; returns
     * null while that page has not been created.
     */
    fun page(n: Int): Fragment? = sheet.childFragmentManager.findFragmentByTag("f${sheet.adapter.getItemId(n)}")

    /** The payment page, once it has loaded the user's bills and cards. */
    fun payment(): WashingPaymentSettings {
        check(AppRunner.idleUntil { (page(1) as? WashingPaymentSettings)?.presenter?.userBillsLoaded == true }) { "payment page not loaded" }
        // An always-false condition makes idleUntil use its full allowance of 2, giving work that
        // follows the bill load time to finish.
        AppRunner.idleUntil(2) { false }
        return page(1) as WashingPaymentSettings
    }

    fun click(f: Fragment, id: Int) {
        f.requireView().findViewById<View>(id).performClick()
        AppRunner.idleUntil(1) { false }
    }

    fun text(f: Fragment, id: Int): String = f.requireView().findViewById<android.widget.TextView>(id).text.toString()

    /** Presses pay and opens the payment page the app starts, or null where it starts none. */
    fun pay(): PayActivity? {
        click(payment(), R.id.pay_btn)
        var started: android.content.Intent? = null
        // Captures the first intent started for a result and stops as soon as one appears.
        AppRunner.idleUntil(10) { shadowOf(main).nextStartedActivityForResult?.intent?.also { started = it } != null }
        payIntent = started
        return started?.let { AppRunner.start(it) as PayActivity }
    }

    private var payIntent: android.content.Intent? = null

    /** Hands the payment page's result back to the main screen, as the system does when it closes. */
    fun back(pay: PayActivity) {
        // payIntent is null here unless pay() started an activity earlier.
        shadowOf(main).receiveResult(payIntent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        AppRunner.idleUntil(5) { false }
    }
}
