/*
 * Dagger subcomponent that injects a SetNamePresenter, keeping SetNameScope bindings once for each
 * subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.SetNameModule
import com.ub.lejka.di.scopes.SetNameScope
import com.ub.lejka.ui.auth.setname.presenters.SetNamePresenter
import dagger.Subcomponent

@SetNameScope
@Subcomponent(modules = [(SetNameModule::class)])
interface SetNameSubcomponent {

    fun inject(presenter : SetNamePresenter)
}
