/*
 * Dagger subcomponent that injects both ChangePromocodePresenter and PromocodePresenter from
 * PromocodeModule. The two share PromocodeScope bindings only when the same subcomponent instance
 * injects them.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.PromocodeModule
import com.ub.lejka.di.scopes.PromocodeScope
import com.ub.lejka.ui.promocode.presenters.ChangePromocodePresenter
import com.ub.lejka.ui.promocode.presenters.PromocodePresenter
import dagger.Subcomponent

@PromocodeScope
@Subcomponent(modules = [(PromocodeModule::class)])
interface PromocodeSubComponent {

    fun inject(presenter: ChangePromocodePresenter)

    fun inject(presenter: PromocodePresenter)

}
