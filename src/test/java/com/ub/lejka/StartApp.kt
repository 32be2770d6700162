/*
 * Robolectric test that prepares a fresh backend, grants location permissions, and starts the
 * launcher activity, following the activities it opens. It then prints the final activity's class
 * and visible texts and saves a PNG screenshot of it.
 */
package com.ub.lejka

import android.Manifest
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: launches the app from its launcher and shows where it leads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = AppRunner.follow(launcher)
        // Three more seconds of looper time let the final screen finish loading before it is read.
        AppRunner.idleUntil(3) { false }
        println("Reached: " + activity.javaClass.name)
        AppRunner.texts(activity).forEach { println("  " + it) }
        // The lejka.project.dir property sets the output root and defaults to the working
        // directory.
        val png = File(System.getProperty("lejka.project.dir", "."), "target/screen.png")
        AppRunner.screenshot(activity, png)
        println("Screenshot: $png")
    }
}
