/*
 * Dagger subcomponent that fills the injectable members of an EditEmailPresenter from
 * EditEmailModule and the parent's bindings.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.EditEmailModule
import com.ub.lejka.di.scopes.EditEmailScope
import com.ub.lejka.ui.profile.presenters.EditEmailPresenter
import dagger.Subcomponent

@EditEmailScope
@Subcomponent(modules = [(EditEmailModule::class)])
interface EditEmailSubcomponent {

    fun inject(presenter: EditEmailPresenter)


}
