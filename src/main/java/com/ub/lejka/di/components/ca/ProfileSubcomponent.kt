/*
 * Dagger subcomponent that injects a ProfilePresenter, with ProfileScope bindings held once per
 * subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.ProfileModule
import com.ub.lejka.di.scopes.ProfileScope
import com.ub.lejka.ui.profile.presenters.ProfilePresenter
import dagger.Subcomponent

@ProfileScope
@Subcomponent(modules = [ProfileModule::class])
interface ProfileSubcomponent {

    fun inject(presenter: ProfilePresenter)

}
