/*
 * Thrown when an add-card request comes back without a form URL.
 */
package com.ub.lejka.ui.payment.list.exceptions

class AddCardException : Exception()
