/*
 * Callback asking the host to pick a device image under a request code.
 */
package com.ub.lejka.ui.profile.views

interface ChangePhotoDialogListener {

    fun requestImageFromDevice(requestCode: Int)

}
