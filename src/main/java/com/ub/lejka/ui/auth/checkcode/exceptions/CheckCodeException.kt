/*
 * Carries one flag per code field, true where that field was empty.
 */
package com.ub.lejka.ui.auth.checkcode.exceptions

class CheckCodeException(val invalidFields: MutableList<Boolean>) : Exception()
