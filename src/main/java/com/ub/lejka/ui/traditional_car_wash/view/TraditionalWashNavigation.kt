/*
 * Navigation callbacks that the hosting activity implements. Each one takes the url of the page to
 * open.
 */
package com.ub.lejka.ui.traditional_car_wash.view

interface TraditionalWashNavigation {

    fun openTraditionalCarWashFragment(url: String)
    fun openTraditionalService(url: String)
    fun openTraditionalRecording(url: String)
    fun openTraditionalCarClass(url: String)
}
