/*
 * Dagger subcomponent that injects a SuperLeykaPresenter, keeping SuperLeykaScope bindings for the
 * life of one subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.SuperLeykaModule
import com.ub.lejka.di.scopes.SuperLeykaScope
import com.ub.lejka.ui.superleyka.presenter.SuperLeykaPresenter
import dagger.Subcomponent

@SuperLeykaScope
@Subcomponent(modules = [SuperLeykaModule::class])
interface SuperLeykaSubcomponent {

    fun inject(presenter: SuperLeykaPresenter)

}
