/*
 * Thrown when the version check reports the app as outdated.
 */
package com.ub.lejka.ui.splash.exceptions

class ApplicationOutdatedException: Exception()
