/*
 * Passes this throwable and the given object to a new ExceptionBuilder.
 */
package com.ub.lejka.utils.extensions

import com.ub.lejka.utils.commons.ExceptionBuilder

inline fun Throwable.builder(obj: Any): ExceptionBuilder {
    return ExceptionBuilder(this, obj)
}
