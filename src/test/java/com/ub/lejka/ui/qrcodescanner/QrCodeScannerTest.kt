/*
 * Tests QrCodeScannerActivity: asking for the camera permission, sending a scanned box id to the
 * backend and returning the box to the caller, showing an alert for an unknown box, and opening
 * the user's own QR code from the main screen. scan feeds a decoded result straight into the
 * fragment's handleResult, so no camera frames are involved. The camera permission is either
 * granted up front through the shadow application or driven through the request flow by hand.
 */
package com.ub.lejka.ui.qrcodescanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.base.dialogs.AlertBottomDialog
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.qrcode.activities.QrCodeOverviewActivity
import com.ub.lejka.ui.qrcodescanner.activities.QrCodeScannerActivity
import com.ub.lejka.ui.qrcodescanner.fragments.QrCodeScannerFragment
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.splash.activities.SplashActivity
import com.ub.lejka.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QrCodeScannerTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun scan(scanner: AppCompatActivity, text: String): QrCodeScannerFragment {
        val fragment = scanner.supportFragmentManager.findFragmentByTag("QrCodeScannerFragment") as QrCodeScannerFragment
        // Builds a zxing Result with no raw bytes or result points, setting only the text and the
        // QR_CODE format.
        fragment.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        return fragment
    }

    @Test
    fun cameraPermissionThenScannedBoxIsReturnedToCaller() {
        AppRunner.backend()
        AppRunner.signIn()
        val scanner = AppRunner.start(QrCodeScannerActivity.newInstance(app)) as AppCompatActivity
        scanner.findViewById<View>(R.id.btnCameraPermission).performClick()
        val asked = shadowOf(scanner).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric does not answer permission requests by itself, so the test grants the
        // permission and then delivers the callback with the recorded request code.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Polls a condition that never holds, only to let queued work run before the scan.
        AppRunner.idleUntil(2) { false }
        scan(scanner, "104")
        AppRunner.idleUntil { scanner.isFinishing }
        // The result code is the activity's own QR_RESULT_OK_KEY constant, not Activity.RESULT_OK.
        assertEquals(QrCodeScannerActivity.QR_RESULT_OK_KEY, shadowOf(scanner).resultCode)
        val box = shadowOf(scanner).resultIntent.getParcelableExtra<BoxInfoViewModel>(QrCodeScannerActivity.KEY_BOX_MODEL)!!
        assertEquals("104", box.boxId)
        assertEquals(true, box.robotWash)
        // The start price extra falls back to 0 when it is absent, so 100 shows that it was set.
        assertEquals(100, shadowOf(scanner).resultIntent.getIntExtra(QrCodeScannerActivity.EXTRA_START_PRICE, 0))
    }

    @Test
    fun unknownBoxShowsNotFoundAndScannerStaysOpen() {
        AppRunner.backend()
        AppRunner.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = AppRunner.start(QrCodeScannerActivity.newInstance(app)) as AppCompatActivity
        // The permission is granted before start, so the scanner can take a result without the
        // permission button.
        scan(scanner, "999")
        val alert = { (scanner.supportFragmentManager.findFragmentByTag("AlertBottomDialog") as? AlertBottomDialog)?.view }
        AppRunner.idleUntil { alert() != null }
        assertEquals(Utils.getString(R.string.start_washing_box_id_not_found), alert()!!.findViewById<TextView>(R.id.tvAlertMessage).text.toString())
        // An unknown box leaves the scanner open for another scan.
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun myQrCodeShowsNameAndPhone() {
        AppRunner.backend()
        AppRunner.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        // follow starts from the splash screen and returns the activity it ends on, which is
        // checked to be MainActivity.
        val main = AppRunner.follow(Intent(app, SplashActivity::class.java))
        assertEquals(MainActivity::class.java, main.javaClass)
        main.findViewById<View>(R.id.fab_btn).performClick()
        // The fab starts the scanner for a result, and the recorded intent is then started by
        // hand.
        val scanner = AppRunner.start(shadowOf(main).nextStartedActivityForResult.intent)
        scanner.findViewById<View>(R.id.btn_qr_code_qr_code).performClick()
        val overview = AppRunner.start(shadowOf(scanner).nextStartedActivity) as QrCodeOverviewActivity
        assertEquals("Иван", overview.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("+7 (900) 111-22-33", overview.findViewById<TextView>(R.id.tvNumber).text.toString())
        // A non-null drawable shows that a QR image was set, but its content is not checked.
        assertNotNull(overview.findViewById<android.widget.ImageView>(R.id.iv_qr_code).drawable)
    }
}
