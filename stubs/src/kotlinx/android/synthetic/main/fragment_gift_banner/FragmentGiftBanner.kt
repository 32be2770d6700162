// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_gift_banner on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.fragment_gift_banner

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ub.lejka.R

/**
 * Each access calls findViewById again; the plugin's Activity properties cache found views.
 */
val Activity.iv_close_gift_banner: View get() = findViewById(R.id.iv_close_gift_banner)
val Activity.btn_get_gift: View get() = findViewById(R.id.btn_get_gift)
val Activity.tv_gift_description_with_cost: TextView get() = findViewById(R.id.tv_gift_description_with_cost)
