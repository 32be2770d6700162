// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_check_code on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_check_code

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ub.lejka.utils.commons.wrappers.TextWrapper
import com.ub.lejka.R

/**
 * Each read looks the view up again; the plugin's properties cached each view after the first.
 */
val Activity.btn_submit: View get() = findViewById(R.id.btn_submit)
val Activity.tv_resend_sms_code: TextView get() = findViewById(R.id.tv_resend_sms_code)
val Activity.tv_resend_sms_code_timer_state: TextView get() = findViewById(R.id.tv_resend_sms_code_timer_state)
val Activity.etCode1: EditText get() = findViewById(R.id.etCode1)
val Activity.etCode2: EditText get() = findViewById(R.id.etCode2)
val Activity.etCode3: EditText get() = findViewById(R.id.etCode3)
val Activity.etCode4: EditText get() = findViewById(R.id.etCode4)
val Activity.etCode5: EditText get() = findViewById(R.id.etCode5)
val Activity.etCode6: EditText get() = findViewById(R.id.etCode6)
val Activity.twCode1: TextWrapper get() = findViewById(R.id.twCode1)
val Activity.twCode2: TextWrapper get() = findViewById(R.id.twCode2)
val Activity.twCode3: TextWrapper get() = findViewById(R.id.twCode3)
val Activity.twCode4: TextWrapper get() = findViewById(R.id.twCode4)
val Activity.twCode5: TextWrapper get() = findViewById(R.id.twCode5)
val Activity.twCode6: TextWrapper get() = findViewById(R.id.twCode6)
