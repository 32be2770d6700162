// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_choose_traditional_car_type on View (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.fragment_choose_traditional_car_type.view

import android.view.View
import android.webkit.WebView
import com.ub.lejka.R

val View.webView2: WebView get() = findViewById(R.id.webView2)
