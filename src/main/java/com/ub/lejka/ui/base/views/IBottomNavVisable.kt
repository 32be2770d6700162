/*
 * Lets a screen show or hide a bottom navigation bar and ask whether it is visible.
 */
package com.ub.lejka.ui.base.views

interface IBottomNavVisable {
    fun showNavBar(isShow: Boolean)

    fun isNavVisible(): Boolean
}
