/*
 * An exception type with no message, cause or fields of its own.
 */
package com.ub.lejka.ui.auth.signin.exceptions

class SignInException : Exception()
