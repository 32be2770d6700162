package com.ub.lejka

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.ub.lejka.utils.preference.PreferenceUtils
import stub.backend.BackendServer
import java.io.File

/** Runs the app as a person would: starts activities and follows the ones the app starts. */
object AppRunner {
    /**
     * Kept so the next backend() call can stop the previous server.
     */
    private var backend: BackendServer? = null

    /** A new backend stand-in with its seed state, pointed at by the setting lejka.backend (call it first in a test). */
    fun backend(): BackendServer {
        // Only one backend runs at a time. The previous one is stopped before process-wide state
        // is reset.
        backend?.stop()
        // The app's static subcomponents outlive a test's Application here (a new process drops them): drop them too.
        com.ub.lejka.BaseApplication::class.java.declaredFields
            .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.name.endsWith("Subcomponent") }
            .forEach { it.isAccessible = true; it.set(null, null) }
        // Android creates the manifest's content providers at start; Robolectric here does not (Picasso and the Facebook SDK get their context so).
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java)
        // So does the resend countdown's process singleton (its coroutine died with the last test's looper).
        com.ub.lejka.utils.TimerService.instance = null
        // And the banner last opened, held process-wide (the map opens no startup banner or friend offer after one).
        com.ub.lejka.ui.coupon.lf.BannerActivityLifeCycle::class.java.getDeclaredField("bannerDescription")
            .apply { isAccessible = true }.set(com.ub.lejka.ui.coupon.lf.BannerActivityLifeCycle.instance, androidx.lifecycle.MutableLiveData<Any>())
        // Started only after the process-wide state above is cleared.
        return BackendServer.start().also { backend = it }
    }

    /** Stores the tokens of a signed-in user of the backend's seed, as a finished sign-in leaves them. */
    fun signIn(userId: String = "1") {
        // Needs backend() to have been called first. The tokens are read from the JSON that
        // issueTokens returns.
        val tokens = backend!!.issueTokens(userId)
        // commit is synchronous, so the tokens are stored before any activity reads them.
        PreferenceUtils.edit()
            .putString("KEY_SETTINGS_USER_ACCESS_TOKEN", tokens.getAsJsonObject("accessToken").get("token").asString)
            .putString("KEY_SETTINGS_USER_REFRESH_TOKEN", tokens.getAsJsonObject("refreshToken").get("token").asString)
            .putBoolean("KEY_SETTINGS_USER_TYPE_TOKEN", userId == "guest")
            .commit()
    }

    /** Lets the main looper and the app's background work run until [done] or a time-out. */
    fun idleUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // Runs the queued main-looper tasks. Background threads run in real time, hence the
            // sleep between checks.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        // False on time-out. Callers decide whether that matters.
        return false
    }

    /** Starts [intent]'s activity, then each activity it starts in turn, and returns the last. */
    fun follow(intent: Intent, seconds: Int = 20, steps: Int = 6): Activity {
        var activity = start(intent)
        repeat(steps) {
            var next: Intent? = null
            // nextStartedActivity removes the intent it returns, so it is read once and kept in
            // next.
            idleUntil(seconds) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
            // With no started activity, or one without a component, the walk ends at the current
            // activity.
            val component = next?.component ?: return activity
            activity = start(next!!.setComponent(component))
        }
        // After steps hops the last activity is returned, even if it started another.
        return activity
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup drives the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts on the activity's screen, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Invisible and gone subtrees are skipped, so only shown text is listed.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // createBitmap throws on a zero size, as the size is before the first layout, hence the
        // minimum of 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
