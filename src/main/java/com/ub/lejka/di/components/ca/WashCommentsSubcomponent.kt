/*
 * Dagger subcomponent that injects a WashCommentsPresenter, sharing WashCommentsScope bindings
 * within a single instance of this subcomponent.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.WashCommentsModule
import com.ub.lejka.di.scopes.WashCommentsScope
import com.ub.lejka.ui.comments.presenters.WashCommentsPresenter
import dagger.Subcomponent

@WashCommentsScope
@Subcomponent(modules = [(WashCommentsModule::class)])
interface WashCommentsSubcomponent {

    fun inject(presenter: WashCommentsPresenter)
}
