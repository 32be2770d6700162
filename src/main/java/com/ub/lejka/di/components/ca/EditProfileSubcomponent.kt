/*
 * Dagger subcomponent that injects an EditProfilePresenter, with EditProfileScope bindings created
 * once per subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.EditProfileModule
import com.ub.lejka.di.scopes.EditProfileScope
import com.ub.lejka.ui.profile.presenters.EditProfilePresenter
import dagger.Subcomponent

@EditProfileScope
@Subcomponent(modules = [(EditProfileModule::class)])
interface EditProfileSubcomponent {
    fun inject(presenter: EditProfilePresenter)
}
