/*
 * Open subclass that adds no behavior; it keeps the BaseView bound and inherits the scope, logout
 * and token retry.
 */
package com.ub.lejka.ui.base.presenters

import com.ub.lejka.ui.base.views.BaseView

open class PresenterWIthNavigation<View : BaseView> : BasePresenter<View>()
