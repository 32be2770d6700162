/*
 * Profile-editing view contract extending BaseView: fills in a User, toggles a validation message
 * and confirms a saved profile.
 */
package com.ub.lejka.ui.profile.views

import android.graphics.Bitmap

import com.ub.lejka.di.services.user.models.User
import com.ub.lejka.ui.base.views.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface EditProfileViewState : BaseView {
    fun onLoadUserInformation(user: User)

    fun showInvalidMessage(message: String)
    fun hideInvalidMessage()
    fun onUserInfoSaved()

    /**
     * Overrides the class default: a picked image is shown once and never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onImageRetrievedFromDevice(image: Bitmap)
}
