/*
 * Dagger subcomponent that injects a CountryCodePresenter, holding CountryCodeScope bindings once
 * for each instance of this subcomponent.
 */
package com.ub.lejka.di.components.ca

import com.ub.lejka.di.modules.ca.CountryCodeModule
import com.ub.lejka.di.scopes.CountryCodeScope
import com.ub.lejka.ui.countrycode.presenters.CountryCodePresenter
import dagger.Subcomponent

@CountryCodeScope
@Subcomponent(modules = [(CountryCodeModule::class)])
interface CountryCodeSubcomponent {

    fun inject(presenter: CountryCodePresenter)

}
