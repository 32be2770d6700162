/*
 * Exception with no message or cause, recognised only by its type.
 */
package com.ub.lejka.utils.exceptions

class InvalidTokenException : Exception()
