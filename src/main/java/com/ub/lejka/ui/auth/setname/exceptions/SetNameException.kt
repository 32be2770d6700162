/*
 * Records which of the two name fields failed validation, so each can be reported separately.
 */
package com.ub.lejka.ui.auth.setname.exceptions

class SetNameException(val isNameInvalid: Boolean, val isLastnameInvalid: Boolean) : Exception()
