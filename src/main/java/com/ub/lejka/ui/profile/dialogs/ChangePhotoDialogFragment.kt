/*
 * Shows a two-button dialog for choosing a profile photo from the camera or from the device, and
 * passes the choice to a ChangePhotoDialogListener as a request code. Each click starts its
 * request and dismisses the dialog at once. The camera path first asks for the camera permission
 * and calls the listener only if it is granted.
 */
package com.ub.lejka.ui.profile.dialogs

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import com.github.florent37.runtimepermission.RuntimePermission
import com.ub.lejka.R
import com.ub.lejka.ui.profile.fragments.EditProfileFragment
import com.ub.lejka.ui.profile.views.ChangePhotoDialogListener

/**
 * The listener comes through the constructor; a fragment recreated by the system without it takes
 * its parent fragment, which showed it.
 */
class ChangePhotoDialogFragment(
        listener: ChangePhotoDialogListener? = null
) : DialogFragment() {

    /**
     * Resolved on first use, the first button click, so the parent fragment is looked up only once
     * the dialog is attached.
     */
    private val listener by lazy { listener ?: parentFragment as ChangePhotoDialogListener }

    companion object {

        const val TAG = "ChangePhotoDialogFragment"

        /**
         * Two distinct codes let the listener tell a camera result from a gallery result.
         */
        private const val CAMERA_REQUEST_CODE = 322
        private const val PHOTO_GALLERY_REQUEST_CODE = 332

        fun newInstance(listener: ChangePhotoDialogListener): ChangePhotoDialogFragment {
            return ChangePhotoDialogFragment(listener)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before the returned view becomes the dialog's content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_edit_profile, container, false)

        view.findViewById<AppCompatButton>(R.id.make_photo_button)
                .setOnClickListener {
                    // The permission helper needs the listener as an EditProfileFragment, so
                    // another listener type makes this cast throw; dismiss then runs without
                    // waiting for the user's answer.
                    RuntimePermission.askPermission(listener as EditProfileFragment, Manifest.permission.CAMERA)
                            .onAccepted { _ ->
                                listener.requestImageFromDevice(CAMERA_REQUEST_CODE)
                            }
                            .ask()
                    dismiss()
                }

        view.findViewById<AppCompatButton>(R.id.load_photo_from_device)
                .setOnClickListener {
                    listener.requestImageFromDevice(PHOTO_GALLERY_REQUEST_CODE)
                    dismiss()
                }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the inflated layout visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

}
