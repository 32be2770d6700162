package com.ub.lejka

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Android always has a default uncaught-exception handler and the test JVM has none; Crashlytics
 * hands every uncaught exception on to it, so the tests install one that prints the exception.
 */
class UncaughtHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Installed once, when the test run starts, so an exception on any thread is printed
        // instead of lost.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught in ${thread.name}:")
            e.printStackTrace()
        }
    }
}
