package com.ub.lejka.ui.request.lf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Process-wide holder of the screen to return to after the location request; null until set.
 */
class RequestLocationLifeCycle {
    /**
     * LiveData keeps the last value, so an observer added later still receives it.
     */
    private var firstActivityForBack = MutableLiveData<String>()

    fun setFirstActivityForBack(activityName: String) {
        // Setting value directly requires the main thread.
        firstActivityForBack.value = activityName
    }

    fun listenerFirstActivityForBack(): LiveData<String> = firstActivityForBack

    companion object {
        /**
         * A single eager instance, so every caller shares the same LiveData.
         */
        private val instance = RequestLocationLifeCycle()
        fun getInstance() = instance
    }
}
