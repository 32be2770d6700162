// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_notifications on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_notifications

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R

/**
 * Looked up on every read, unlike the plugin's cached views.
 */
val Activity.notification_history_recycler: RecyclerView get() = findViewById(R.id.notification_history_recycler)
