/*
 * Runs one app-wide countdown on the main thread and publishes the seconds left through
 * timerSeconds once per second. Callers get the shared object from getTimerInstance and observe
 * timerSeconds. A start request made while isTimerStarted is true is ignored.
 */
package com.ub.lejka.utils

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimerService private constructor() : CoroutineScope {

    /**
     * The main dispatcher lets the loop assign timerSeconds.value, which LiveData requires to be
     * done on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    var isTimerStarted: Boolean = false
    var timerSeconds: MutableLiveData<Int> = MutableLiveData()

    fun startTimer(seconds: Int) {
        if (!isTimerStarted) {
            launch {
                isTimerStarted = true
                for (i in 0 until seconds) {
                    val million = TimeUnit.SECONDS.toMillis(1)

                    // For startTimer(3), this posts 2, 1 and 0 one second apart, and the flag
                    // clears after one more second.
                    timerSeconds.value = (seconds - i) - 1

                    delay(million)
                }
                isTimerStarted = false
            }
        }
    }

    companion object {

        var instance: TimerService? = null

        /**
         * The first call creates the instance, and later calls return that same one.
         */
        fun getTimerInstance(): TimerService {
            if (null == instance) {
                instance = TimerService()
            }
            return instance!!
        }
    }
}
