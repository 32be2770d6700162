/*
 * Requests a scroll to the bottom; extends nothing and sets no Moxy strategy.
 */
package com.ub.lejka.ui.startwashing.views

interface StartWashingActivityView {

    fun scrollToBottom()
}
