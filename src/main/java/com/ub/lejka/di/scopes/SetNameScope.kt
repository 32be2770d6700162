/*
 * Dagger scope that makes SetNameModule's bindings one instance per component.
 */
package com.ub.lejka.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SetNameScope
