/*
 * Dagger subcomponent that fills the injectable members of a SignInPresenter from SignInModule and
 * inherited bindings.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.SignInModule
import com.ub.lejka.di.scopes.SignInScope
import com.ub.lejka.ui.auth.signin.presenters.SignInPresenter
import dagger.Subcomponent

@SignInScope
@Subcomponent(modules = [(SignInModule::class)])
interface SignInSubcomponent {

    fun inject(presenter: SignInPresenter)

}
