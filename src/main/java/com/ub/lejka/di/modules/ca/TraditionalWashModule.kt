/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package com.ub.lejka.di.modules.ca

import dagger.Module

@Module
class TraditionalWashModule {
}
