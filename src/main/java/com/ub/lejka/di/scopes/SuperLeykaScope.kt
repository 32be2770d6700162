/*
 * Dagger scope that keeps SuperLeykaModule's repository and interactor per component.
 */
package com.ub.lejka.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SuperLeykaScope
