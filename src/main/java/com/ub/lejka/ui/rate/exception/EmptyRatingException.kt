/*
 * Thrown when a review has no rating; RatePresenter shows a prompt.
 */
package com.ub.lejka.ui.rate.exception

class EmptyRatingException : Exception()
