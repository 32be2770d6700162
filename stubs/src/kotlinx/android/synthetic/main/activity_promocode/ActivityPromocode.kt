// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_promocode on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_promocode

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.ub.lejka.R

/**
 * Each access calls findViewById again; the plugin's Activity properties cache found views.
 */
val Activity.ad_toolbar: Toolbar get() = findViewById(R.id.ad_toolbar)
val Activity.promocode_container: FrameLayout get() = findViewById(R.id.promocode_container)
