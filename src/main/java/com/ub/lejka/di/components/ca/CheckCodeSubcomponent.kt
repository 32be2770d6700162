/*
 * Dagger subcomponent that injects a CheckCodePresenter, drawing on both CheckCodeModule and
 * MapModule, so bindings from either module can satisfy its members.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.CheckCodeModule
import com.ub.lejka.di.modules.ca.MapModule
import com.ub.lejka.di.scopes.CheckCodeScope
import com.ub.lejka.ui.auth.checkcode.presenters.CheckCodePresenter
import dagger.Subcomponent

@CheckCodeScope
@Subcomponent(modules = [(CheckCodeModule::class),(MapModule::class)])
interface CheckCodeSubcomponent {

    fun inject(presenter: CheckCodePresenter)

}
