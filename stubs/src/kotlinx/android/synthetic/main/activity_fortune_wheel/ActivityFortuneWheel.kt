// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_fortune_wheel on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_fortune_wheel

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.ub.lejka.utils.commons.fortunewheel.FortuneWheelView
import com.ub.lejka.R

/**
 * Looked up on every read, unlike the plugin's cached views.
 */
val Activity.fortune_wheel_view: FortuneWheelView get() = findViewById(R.id.fortune_wheel_view)
val Activity.fortune_wheel_toolbar: Toolbar get() = findViewById(R.id.fortune_wheel_toolbar)
