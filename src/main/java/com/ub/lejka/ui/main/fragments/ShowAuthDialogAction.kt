package com.ub.lejka.ui.main.fragments

/**
 * A singleton no-argument callback whose invoke does nothing.
 */
object ShowAuthDialogAction: () -> Unit {

    override fun invoke() {
        // No action
    }
}
