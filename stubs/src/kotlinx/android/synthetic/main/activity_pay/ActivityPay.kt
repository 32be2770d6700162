// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_pay on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_pay

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.ub.lejka.R

/**
 * Looked up on every read, unlike the plugin's cached views.
 */
val Activity.toolbar: View get() = findViewById(R.id.toolbar)
val Activity.wvPay: WebView get() = findViewById(R.id.wvPay)
