/*
 * Drives the edit-profile screen: on first view attach it pushes stored user info to the view, and
 * later saves edited names plus an optional photo. The interactor is injected from an
 * application-held subcomponent in init, and that subcomponent is removed in onDestroy, so the two
 * must pair. A bitmap set through setImageBmp waits in imageBitmap until saveUserInfo uploads it
 * as JPEG bytes. Both coroutine methods show the progress bar and hide it in finally.
 */
package com.ub.lejka.ui.profile.presenters

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.genius.cphoto.CancelOperationException
import com.genius.cphoto.NotPermissionException
import com.ub.lejka.BaseApplication
import com.ub.lejka.R
import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.profile.fragments.EditProfileFragment
import com.ub.lejka.ui.profile.interactors.EditProfileInteractor
import com.ub.lejka.ui.profile.views.EditProfileViewState
import com.ub.lejka.utils.extensions.builder
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class EditProfilePresenter() : BasePresenter<EditProfileViewState>() {

    companion object {
        private const val IMAGE_RESOLUTION_PX = 256
    }

    /**
     * Pending photo. It is cleared only after its upload returns, so a save that fails earlier
     * keeps it for the next attempt.
     */
    var imageBitmap: Bitmap? = null

    fun setImageBmp(img: Bitmap) {
        imageBitmap = img
    }

    @Inject
    lateinit var interactor: EditProfileInteractor

    init {
        // Must run before any use of interactor, which is lateinit and filled only here.
        BaseApplication.getEditProfileSubcomponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.removeEditProfileSubcomponent()
    }

    override fun onFirstViewAttach() {
        loadUserInfo()
    }

    private fun loadUserInfo() {
        // A null result leaves the view untouched.
        interactor.getUserInfo()?.let { viewState.onLoadUserInformation(it) }
    }

    fun saveUserInfo(name: String, lastname: String) {
        launch {
            try {
                viewState.onShowProgressBar()

                // Names are saved and then refreshed, in that order, before any photo upload
                // starts.
                retryAfterRefreshToken {
                    interactor.saveNewUserInfo(name, lastname)
                    interactor.updateUserInfo()
                }

                imageBitmap?.let { bitmap ->
                    val stream = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    retryAfterRefreshToken { interactor.saveUserPhoto(stream.toByteArray()) }
                    imageBitmap = null
                }

                viewState.onHideProgressBar()
                viewState.onUserInfoSaved()
            } catch (err: Exception) {
                err.builder(this@EditProfilePresenter)
                        .handle { viewState.onShowAlertDialog(it) }
                        .handleError()
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }

    fun requestImageFromDevice(fragment: EditProfileFragment, requestCode: Int) {
        launch {
            try {
                viewState.onShowProgressBar()
                // Only these two codes launch an activity, each reusing its code so the result
                // comes back under it; any other code just toggles the progress bar.
                when (requestCode) {
                    322 -> {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        fragment.startActivityForResult(intent, 322)
                    }
                    332 -> {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = "image/*"
                        fragment.startActivityForResult(intent, 332)
                    }
                }
            } catch (er: CancelOperationException) {
                viewState.onToast(R.string.common_cancel)
            } catch (err: NotPermissionException) {
                viewState.onShowAlertDialog(R.string.alert_message_permission_to_galery)
            } finally {
                viewState.onHideProgressBar()
            }
        }
    }
}
