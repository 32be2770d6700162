/*
 * Dagger scope under which ReservationModule caches its repository and interactor.
 */
package com.ub.lejka.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReservationScope
