/*
 * Shows a QR scanner for a box, or a camera-permission fragment when the camera is not yet
 * allowed, both placed in the same container. onRequestCameraPermission asks for the permission
 * and swaps in the scanner once it is accepted. Scanned text goes to the Moxy presenter through
 * onBoxScanned. Of the view-state callbacks, onStartSetupWashing returns the box model and start
 * price to the caller and finishes. onBoxIdFailed restarts the scanner so that another code can be
 * read.
 */
package com.ub.lejka.ui.qrcodescanner.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.github.florent37.runtimepermission.RuntimePermission
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.ActivityWithNavigation
import com.ub.lejka.ui.base.extensions.FragmentNavigation
import com.ub.lejka.ui.qrcodescanner.fragments.CameraPermissionFragment
import com.ub.lejka.ui.qrcodescanner.fragments.QrCodeScannerFragment
import com.ub.lejka.ui.qrcodescanner.models.BoxInfoViewModel
import com.ub.lejka.ui.qrcodescanner.presenters.QrCodeScannerPresenter
import com.ub.lejka.ui.qrcodescanner.views.QrCodeScannerViewState
import com.ub.lejka.utils.Utils
import kotlin.jvm.JvmStatic
import moxy.presenter.InjectPresenter

class QrCodeScannerActivity : ActivityWithNavigation(), QrCodeScannerViewState, FragmentNavigation {

    companion object {

        /**
         * Extra key under which the scanned box model goes back in the result intent.
         */
        const val KEY_BOX_MODEL = "KEY_BOX_MODEL"
        const val EXTRA_START_PRICE = "EXTRA_START_PRICE"

        /**
         * Passed to setResult as the result code, so the caller should compare the returned code
         * against this value.
         */
        const val QR_RESULT_OK_KEY = 1000
        const val REQUEST_CODE_CAMERA_PERMISSION = 211

        @JvmStatic
        fun newInstance(context: Context, startPrice: Int = 100): Intent {
            val intent = Intent(context, QrCodeScannerActivity::class.java)
            intent.putExtra(EXTRA_START_PRICE, startPrice)
            return intent
        }
    }

    @InjectPresenter
    lateinit var presenter: QrCodeScannerPresenter

    /**
     * Auth callbacks for the base activity: confirming logs out through the presenter, declining
     * does nothing, and guest status is read from the user service each time the lambda runs.
     */
    override var positiveAuthAction: () -> Unit = { presenter.logout() }
    override var negativeAuthAction: () -> Unit = {}
    override var isGuest: () -> Boolean = { presenter.coreServices.userService.isGuestToken }

    /**
     * Lazy, so one fragment object is created per activity instance and reused by every attach.
     */
    private val qrCodeScannerFragment by lazy { QrCodeScannerFragment() }
    private val cameraPermissionFragment by lazy { CameraPermissionFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_qr_code_scaner)

        val toolbar = findViewById<View>(R.id.toolbar_qr_scaner) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // With the camera already allowed, the scanner is shown directly. Otherwise the permission
        // fragment takes the container and the toolbar shows the plain close icon.
        if (Utils.isPermissionAllow(Manifest.permission.CAMERA)) {
            attachQrCodeScanner()
        } else {
            setToolbarIconDrawable(R.drawable.vector_close)
            val container = findViewById<FrameLayout>(R.id.fl_qr_scanner_container)
            attachFragment(
                    containerView = container,
                    fragmentInstance = cameraPermissionFragment,
                    tag = "CameraPermissionFragment"
            )
        }
    }

    override fun onStart() {
        // Assigned before super.onStart, so anything the base onStart does already sees the value
        // 4.
        ActivityWithNavigation.bottomNavState = 4
        super.onStart()
    }

    /**
     * A plain denial only logs, which leaves the permission fragment in place so the user can ask
     * again. A permanent denial shows a dialog whose action opens the application details settings
     * page.
     */
    override fun onRequestCameraPermission() {
        RuntimePermission.askPermission(this, Manifest.permission.CAMERA)
                .onAccepted { attachQrCodeScanner() }
                .onDenied { Log.d(this::class.java.simpleName, "onDenied") }
                .onForeverDenied {
                    onShowAlertDialog("Пожалуйста, разрешите доступ к камере в настройках") {
                        // Opens the app's system settings so the camera permission can be granted manually
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", "com.ub.lejka", null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }
                .ask()
    }

    /**
     * Used both from onCreate and after the permission is accepted. It switches the toolbar to the
     * circled close icon and puts the scanner in the shared container.
     */
    private fun attachQrCodeScanner() {
        setToolbarIconDrawable(R.drawable.vector_close_circle, null)
        val container = findViewById<FrameLayout>(R.id.fl_qr_scanner_container)
        attachFragment(
                containerView = container,
                fragmentInstance = qrCodeScannerFragment,
                tag = "QrCodeScannerFragment"
        )
    }

    fun onBoxScanned(qrCodeString: String) = presenter.boxScanned(qrCodeString)

    override fun onStartSetupWashing(boxModel: BoxInfoViewModel) {
        // Falls back to the same 100 as newInstance, so a caller that built its own intent without
        // the extra still gets a price back.
        val startPrice = intent.getIntExtra(EXTRA_START_PRICE, 100)
        val resultIntent = Intent()
        resultIntent.putExtra(KEY_BOX_MODEL, boxModel)
        resultIntent.putExtra(EXTRA_START_PRICE, startPrice)
        // Finishing right away delivers the box model and price to the caller together with
        // QR_RESULT_OK_KEY.
        setResult(QR_RESULT_OK_KEY, resultIntent)
        finish()
    }

    override fun onBoxIdFailed() {
        // Uses the tag set in attachQrCodeScanner. While the permission fragment is showing
        // instead, nothing is found and no restart happens.
        val fragment = supportFragmentManager.findFragmentByTag("QrCodeScannerFragment")
        if (fragment != null && fragment is QrCodeScannerFragment) fragment.restartScanner()
    }
}
