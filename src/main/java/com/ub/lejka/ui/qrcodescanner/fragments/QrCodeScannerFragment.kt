/*
 * Hosts the live QR camera scanner. onCreateView builds a ZXingScannerView with
 * CustomQRScannerView as its viewfinder and puts it in the camera container. onResume starts the
 * camera and onPause stops it, and both rely on scannerView having been created first. Decoded
 * text goes to the hosting QrCodeScannerActivity through onBoxScanned. A null result resumes the
 * preview instead. The hint text shows whether the camera started, and a button opens
 * QrCodeOverviewActivity.
 */
package com.ub.lejka.ui.qrcodescanner.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.zxing.Result
import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.qrcode.activities.QrCodeOverviewActivity
import com.ub.lejka.ui.qrcodescanner.activities.QrCodeScannerActivity
import com.ub.lejka.ui.qrcodescanner.components.CustomQRScannerView

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QrCodeScannerFragment : BaseFragment(), ZXingScannerView.ResultHandler, View.OnClickListener {

    private lateinit var scannerView: ZXingScannerView

    companion object {
        const val TAG: String = "QrCodeScannerFragment"
    }

    override fun onStart() {
        super.onStart()
        // Puts the hosting window into fullscreen every time the fragment starts.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.fragment_qr_code_scaner, container, false)
                .also {
                    val btnQrCode = it?.findViewById<MaterialButton>(R.id.btn_qr_code_qr_code)
                    btnQrCode?.setOnClickListener(this)
                }

        val container = root.findViewById<FrameLayout>(R.id.fl_qr_code_camera_container)
        // The anonymous subclass overrides the viewfinder factory, so the library draws the custom
        // overlay instead of its own.
        scannerView = object : ZXingScannerView(context) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return CustomQRScannerView(context)
            }
        }

        container.addView(scannerView)
        return root
    }

    override fun onResume() {
        super.onResume()
        // The handler is set before the camera starts, so any decoded frame reaches handleResult.
        scannerView.setResultHandler(this)
        // If startCamera throws, the camera-unavailable hint is shown instead of the scanning
        // help, and the exception goes no further.
        try {
            scannerView.startCamera()
            requireView().findViewById<TextView>(R.id.tv_qr_code_scan_hint)
                .setText(R.string.start_washing_camera_box_help)
        } catch (ex: Exception) {
            requireView().findViewById<TextView>(R.id.tv_qr_code_scan_hint)
                .setText(R.string.scanner_camera_unavailable)
        }
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopCamera()
    }

    /**
     * This is public, so code outside the fragment can resume decoding after a scan result has
     * been handled.
     */
    fun restartScanner() {
        scannerView.resumeCameraPreview(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_qr_code_qr_code -> {
                startActivity(QrCodeOverviewActivity.newInstance(requireContext()));
            }
            else -> return
        }
    }

    override fun handleResult(result: Result?) {
        if (result == null) {
            restartScanner()
            return
        }

        val activity = this.activity
        // A non-null result is passed on only to a QrCodeScannerActivity. Otherwise it is dropped,
        // and the preview is not resumed here.
        if (activity is QrCodeScannerActivity) {
            activity.onBoxScanned(result.text)
        }
    }
}
