/*
 * Declares a dependency-injection scope annotation, kept at runtime so reflection can see it.
 */
package com.ub.lejka.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WashScope
