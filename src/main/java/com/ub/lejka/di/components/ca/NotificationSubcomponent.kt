/*
 * Dagger subcomponent that injects a NotificationPresenter, keeping NotificationScope bindings for
 * the life of one subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.NotificationModule
import com.ub.lejka.di.scopes.NotificationScope
import com.ub.lejka.ui.notification.presenters.NotificationPresenter
import dagger.Subcomponent

@NotificationScope
@Subcomponent(modules = [(NotificationModule::class)])
interface NotificationSubcomponent {

    fun inject(allNotificationsPresenter: NotificationPresenter)

}
