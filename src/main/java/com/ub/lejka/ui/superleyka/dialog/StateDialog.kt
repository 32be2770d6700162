/*
 * Selects whether SuperLeykaDialog shows only an OK button or both OK and cancel.
 */
package com.ub.lejka.ui.superleyka.dialog

enum class StateDialog {
    Message,
    Choice
}
