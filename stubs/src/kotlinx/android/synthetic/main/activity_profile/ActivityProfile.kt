// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_profile on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_profile

import android.app.Activity
import android.view.View
import com.ub.lejka.R

/**
 * Looked up on every read, unlike the plugin's cached views.
 */
val Activity.flProfileContent: View get() = findViewById(R.id.flProfileContent)
