/*
 * Holds one process-wide Boolean LiveData flag for whether a city has been chosen. It is shared
 * through the companion's single instance, so observers everywhere see the same flag.
 */
package com.ub.lejka.ui.choosecity.lifeCycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ChooseCityLifeCycle {
    private var chooseCityListener = MutableLiveData<Boolean>()

    fun setChooseCityStatus(isChoose: Boolean) {
        // Assigning value directly requires the main thread.
        chooseCityListener.value = isChoose
    }

    /**
     * Returns null until the status has been set at least once.
     */
    fun getChooseCityStatus() =
        chooseCityListener.value

    fun setChooseCityListener(): LiveData<Boolean> {
        return chooseCityListener
    }

    companion object {
        private val instance = ChooseCityLifeCycle()
        fun getInstance() = instance
    }
}
