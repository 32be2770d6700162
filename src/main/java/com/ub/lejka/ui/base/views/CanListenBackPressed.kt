/*
 * Lets a fragment take part in back-press handling by returning a Boolean result.
 */
package com.ub.lejka.ui.base.views

interface CanListenBackPressed {
    fun fragmentOnBackPressed(): Boolean
}
