/*
 * Shows a screen whose button hands the camera permission request to the hosting
 * QrCodeScannerActivity through onRequestCameraPermission. The fragment does not ask for the
 * permission itself.
 */
package com.ub.lejka.ui.qrcodescanner.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat

import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.qrcodescanner.activities.QrCodeScannerActivity

class CameraPermissionFragment : BaseFragment(), ActivityCompat.OnRequestPermissionsResultCallback {

    companion object {
        const val TAG: String = "CameraPermissionFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.fragment_camera_permission, container, false)

        // If baseActivity is not a QrCodeScannerActivity, the click does nothing.
        root.findViewById<MaterialButton>(R.id.btnCameraPermission).setOnClickListener {
            val activity = baseActivity
            if (activity is QrCodeScannerActivity) {
                activity.onRequestCameraPermission()
            }
        }
        return root
    }
}
