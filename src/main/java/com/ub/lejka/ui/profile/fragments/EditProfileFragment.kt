/*
 * Runs the screen for editing the user's first name, last name and profile photo, and acts as the
 * Moxy view for EditProfilePresenter. The presenter pushes the user into onLoadUserInformation,
 * which fills the fields, adds input filters and re-checks the submit button on each edit. Tapping
 * the photo label opens the change-photo dialog, which calls requestImageFromDevice. The picked
 * image comes back through onActivityResult, goes to the presenter as a mutable copy and is shown
 * cropped to a circle. A window-wide layout listener is added in onCreateView and removed in
 * onDestroyView; it hides the photo while the keyboard is open.
 */
package com.ub.lejka.ui.profile.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.squareup.picasso.Picasso
import com.ub.lejka.R
import com.ub.lejka.di.services.user.models.User
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.profile.dialogs.ChangePhotoDialogFragment
import com.ub.lejka.ui.profile.presenters.EditProfilePresenter
import com.ub.lejka.ui.profile.views.ChangePhotoDialogListener
import com.ub.lejka.ui.profile.views.EditProfileViewState
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.InputLetterFilter
import com.ub.lejka.utils.commons.PicassoCircleTransform
import com.ub.lejka.utils.commons.SpaceFilter
import com.ub.lejka.utils.extensions.textChangedListener

import java.io.IOException

import kotlinx.android.synthetic.main.fragment_edit_profile.*
import kotlinx.android.synthetic.main.fragment_edit_profile.view.*

import moxy.presenter.InjectPresenter

class EditProfileFragment : BaseFragment(), EditProfileViewState, View.OnClickListener, ChangePhotoDialogListener {

    @InjectPresenter
    lateinit var presenter: EditProfilePresenter

    /**
     * Built with this fragment as its listener, so the dialog's choice reaches
     * requestImageFromDevice; the same instance is shown on every tap.
     */
    private val changePhotoDialogFragment = ChangePhotoDialogFragment.newInstance(this)

    /**
     * Kept so that onDestroyView can detach this exact listener from the decor view; it is null
     * while no view exists.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edit_profile, container, false)

        view.tvEditProfileChangePhoto.setOnClickListener(this)
        view.btnEditProfileSubmit.setOnClickListener(this)

        val activityRootView = requireActivity().window.decorView
        // A single Rect is reused by every layout pass to receive the visible frame, so no Rect is
        // allocated per pass.
        val r = Rect()
        // Fires on every layout pass of the whole window, so the keyboard check runs repeatedly;
        // the listener is removed in onDestroyView.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            activityRootView.getWindowVisibleDisplayFrame(r)
            // Pixels of the window below the visible frame. For example, a decor height of 2000 px
            // with a visible bottom of 1200 px gives 800, which is above 50 dp if 50 dp converts
            // to 150 px, so the photo views are hidden.
            val heightDiff = activityRootView.height - r.bottom

            // The listener sits on the activity's window and can fire while the fragment is
            // detached, when requireContext would throw.
            if (isAdded) {
                if (heightDiff > Utils.dpToPx(requireContext(), 50)) { // more than 50 dp is probably the soft keyboard
                    view?.apply {
                        tvEditProfileChangePhoto.visibility = View.GONE
                        ivEditProfileImage.visibility = View.GONE
                    }
                } else {
                    view?.apply {
                        tvEditProfileChangePhoto.visibility = View.VISIBLE
                        ivEditProfileImage.visibility = View.VISIBLE
                    }
                }
            }
        }
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        return view
    }

    override fun onDestroyView() {
        globalLayoutListener?.let {
            // The decor view outlives this fragment's view and would keep calling the listener, so
            // it is detached here; each step is null-safe because the activity may already be
            // gone.
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the host's action bar is set to this screen's toolbar again
        // whenever the screen becomes visible.
        baseActivity?.setSupportActionBar(tbEditProfile)
        baseActivity?.setToolbarIconDrawable(R.drawable.vector_backarrow)
        baseActivity?.setToolbarTitle(R.string.fragment_edit_profile_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CAMERA ->
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        val imageBitmap = data?.extras?.get("data") as Bitmap
                        // The presenter gets its own mutable copy, separate from the bitmap that
                        // is shown; a bitmap with no config is copied as ARGB_8888.
                        presenter.setImageBmp(imageBitmap.copy(imageBitmap.config ?: Bitmap.Config.ARGB_8888, true))
                        onImageRetrievedFromDevice(imageBitmap)
                        setButtonEnable()
                    } catch (e: IOException) {
                        onShowAlertDialog(R.string.alert_message_error_image_loading)
                    }
                }
            REQUEST_CODE_GALLERY ->
                try {
                    // Gallery results are handled whatever the result code is; a result with no
                    // URI is ignored silently.
                    if (data?.data != null) {
                        // Decodes the picked URI into a full bitmap through the content resolver;
                        // if the read fails, an IOException leads to the error alert.
                        val inputStream = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, data.data)
                        presenter.setImageBmp(inputStream.copy(inputStream.config ?: Bitmap.Config.ARGB_8888, true))
                        onImageRetrievedFromDevice(inputStream)
                        setButtonEnable()
                    }
                } catch (e: IOException) {
                    onShowAlertDialog(R.string.alert_message_error_image_loading)
                }
        }
        // Called for every request code, so results not matched above still reach the base
        // handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun alertDialog() {
        // The tag names the dialog in the child fragment manager.
        changePhotoDialogFragment.show(childFragmentManager, "ChangePhotoDialogFragment")
    }

    private fun setButtonEnable() {
        var nameRemovedSpaces = ""
        var lastNameRemovedSpaces = ""
        view?.apply {
            nameRemovedSpaces = etEditName.text.toString()
            lastNameRemovedSpaces = etEditLastName.text.toString()
            // Enabled only when both fields have at least two characters, are not blank and do not
            // start with a space. The length checks come first, so first() is never reached on
            // empty text. For example, "Al" and "Bo" enable the button, while " A" disables it.
            btnEditProfileSubmit.isEnabled = nameRemovedSpaces.length >= 2 && lastNameRemovedSpaces.length >= 2 &&
                    etEditName.text?.isNotBlank() == true && etEditLastName.text?.isNotBlank() == true &&
                    etEditName.text?.first() != ' ' &&
                    etEditLastName.text?.first() != ' '
        }
    }

    override fun onLoadUserInformation(user: User) {
        view?.apply {
            etEditName.setText(user.firstName)
            etEditLastName.setText(user.lastName)

            // These filters replace any earlier set: InputLetterFilter and SpaceFilter, then a cap
            // of 50 characters. They are set after setText, so they do not apply to the loaded
            // name.
            etEditName.filters = arrayOf(InputLetterFilter(), SpaceFilter(), InputFilter.LengthFilter(50))
            // Added after setText, so loading the user does not re-check the button; each later
            // edit does.
            etEditName.textChangedListener {
                setButtonEnable()
            }

            etEditLastName.filters = arrayOf(InputLetterFilter(), SpaceFilter(), InputFilter.LengthFilter(50))
            etEditLastName.textChangedListener {
                setButtonEnable()
            }

            Picasso.get().load(user.pictureUrl)
                    .apply {
                        // The placeholder also serves as the error image; if getDrawable returns
                        // null, neither is set.
                        Utils.getDrawable(requireContext(), R.drawable.vector_profile_placeholder)?.let {
                            placeholder(it)
                            error(it)
                        }
                        transform(PicassoCircleTransform())
                        into(ivEditProfileImage)
                    }
        }
    }

    override fun showInvalidMessage(message: String) {
        // The error text starts fully transparent, then fades in over 500 ms after a 400 ms delay.
        requireView().tv_validation_error.visibility = View.VISIBLE
        requireView().tv_validation_error.alpha = 0F
        requireView().tv_validation_error.animate()
            .setStartDelay(400)
            .setDuration(500)
            .alpha(1F)
            .withEndAction {
                requireView().tv_error_message.alpha = 1F
            }
            .start()
    }

    override fun hideInvalidMessage() {
        // Cancels a running fade-in first, so the two animations do not compete over alpha; the
        // view is hidden only after the fade-out ends.
        requireView().tv_validation_error.animate().cancel()
        requireView().tv_validation_error.animate()
            .setStartDelay(400)
            .setDuration(500)
            .alpha(0F)
            .withEndAction {
                requireView().tv_validation_error.visibility = View.GONE
            }
            .start()
    }

    override fun onUserInfoSaved() {
        // Leaves the screen through the activity's back handling once the presenter reports the
        // save.
        requireActivity().onBackPressed()
    }

    override fun onImageRetrievedFromDevice(image: Bitmap) {
        // Crops the bitmap to a circle directly, without a Picasso load, so a device image matches
        // the loaded profile picture.
        val transform = PicassoCircleTransform().transform(image)
        view?.apply {
            ivEditProfileImage?.setImageBitmap(transform)
        }
    }

    private fun saveUserInfo() {
        var name: String
        var lastName: String
        view?.apply {
            name = etEditName.text.toString()
            lastName = etEditLastName.text.toString()
        } ?: return
        presenter.saveUserInfo(name, lastName)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnEditProfileSubmit -> saveUserInfo()
            R.id.tvEditProfileChangePhoto -> alertDialog()
        }
    }

    override fun requestImageFromDevice(requestCode: Int) {
        // Passes this fragment and the request code to the presenter; the result arrives in
        // onActivityResult.
        presenter.requestImageFromDevice(this, requestCode)
    }

    companion object {
        const val TAG = "EditProfileFragment"
        /**
         * These request codes are matched in onActivityResult, so the two must differ.
         */
        const val REQUEST_CODE_CAMERA = 322
        const val REQUEST_CODE_GALLERY = 332

        @JvmStatic
        fun newInstance(): EditProfileFragment {
            val fragment = EditProfileFragment()
            // The arguments bundle stays empty because the screen takes no parameters.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
