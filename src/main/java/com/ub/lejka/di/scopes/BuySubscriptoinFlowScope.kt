/*
 * Dagger scope annotation; it caches annotated bindings within the owning component.
 */
package com.ub.lejka.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuySubscriptoinFlowScope
