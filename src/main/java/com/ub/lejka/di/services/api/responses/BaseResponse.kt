/*
 * Generic wrapper that exposes one read-only result value of any type T.
 */
package com.ub.lejka.di.services.api.responses

class BaseResponse<T>(val result: T)
