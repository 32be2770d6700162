/*
 * Dagger subcomponent that injects a CheckPhoneCodePresenter from CheckPhoneCodeModule together
 * with MapModule, with CheckCodeScope bindings kept once per subcomponent instance.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.CheckPhoneCodeModule
import com.ub.lejka.di.modules.ca.MapModule
import com.ub.lejka.di.scopes.CheckCodeScope
import com.ub.lejka.ui.auth.checkcode_by_call.presenters.CheckPhoneCodePresenter
import dagger.Subcomponent

@CheckCodeScope
@Subcomponent(modules = [(CheckPhoneCodeModule::class),(MapModule::class)])
interface CheckPhoneCodeSubcomponent {

    fun inject(presenter: CheckPhoneCodePresenter)

}
