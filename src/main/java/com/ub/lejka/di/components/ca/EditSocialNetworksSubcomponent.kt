/*
 * Dagger subcomponent that fills the injectable members of an EditSocialNetworksPresenter, using
 * EditSocialNetworksModule plus bindings inherited from the parent component.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.EditSocialNetworksModule
import com.ub.lejka.di.scopes.EditSocialNetworksScope
import com.ub.lejka.ui.profile.presenters.EditSocialNetworksPresenter
import dagger.Subcomponent

@EditSocialNetworksScope
@Subcomponent(modules = [(EditSocialNetworksModule::class)])
interface EditSocialNetworksSubcomponent {
    fun inject(presenter: EditSocialNetworksPresenter)
}
