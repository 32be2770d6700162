/*
 * Pairs drawable and string resource ids with an optional label for one dialog entry.
 */
package com.ub.lejka.ui.main.models

class UserInfoDialogViewModel(
    val drawableRes: Int,
    val stringRes: Int,
    val label: String = ""
)
