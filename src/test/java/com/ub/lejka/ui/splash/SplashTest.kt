package com.ub.lejka.ui.splash

import android.Manifest
import android.content.Intent
import com.ub.lejka.AppRunner
import com.ub.lejka.ui.auth.signin.activities.SignInActivity
import com.ub.lejka.ui.splash.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun launcherWithoutRefreshTokenLeadsToSignIn() {
        AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val reached = AppRunner.follow(Intent(app, SplashActivity::class.java), steps = 1)
        assertEquals(SignInActivity::class.java, reached.javaClass)
    }
}
