// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_set_name on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_set_name

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ub.lejka.utils.commons.wrappers.TextWrapper
import com.ub.lejka.R

/**
 * Each access calls findViewById again; the plugin's Activity properties cache found views.
 */
val Activity.btn_submit: View get() = findViewById(R.id.btn_submit)
val Activity.et_name: EditText get() = findViewById(R.id.et_name)
val Activity.ed_lastname: EditText get() = findViewById(R.id.ed_lastname)
val Activity.tw_name: TextWrapper get() = findViewById(R.id.tw_name)
val Activity.tw_lastname: TextWrapper get() = findViewById(R.id.tw_lastname)
val Activity.tv_error_message: TextView get() = findViewById(R.id.tv_error_message)
