/*
 * On first view attach, reads the current user once and sends its first name and phone number to
 * the view. If there is no user, both values are null.
 */
package com.ub.lejka.ui.qrcode.presenters

import com.ub.lejka.ui.base.presenters.BasePresenter
import com.ub.lejka.ui.qrcode.views.QrCodeOverviewViewState
import moxy.InjectViewState

@InjectViewState
class QrCodeOverviewPresenter : BasePresenter<QrCodeOverviewViewState>() {
    override fun onFirstViewAttach() {
        val userInfo = coreServices.userService.user

        viewState.onLoadUserInfo(userInfo?.firstName, userInfo?.phoneNumber)
    }
}
