// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_poll on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_poll

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ub.lejka.utils.commons.FluidSlider
import com.ub.lejka.R

/**
 * Each read looks the view up again; the plugin's properties cached it.
 */
val Activity.information_toolbar: View get() = findViewById(R.id.information_toolbar)
val Activity.tv_poll_title: TextView get() = findViewById(R.id.tv_poll_title)
val Activity.tv_poll_question: TextView get() = findViewById(R.id.tv_poll_question)
val Activity.btn_submit: View get() = findViewById(R.id.btn_submit)
val Activity.et_invite_friend_name: EditText get() = findViewById(R.id.et_invite_friend_name)
val Activity.fs_poll_slider: FluidSlider get() = findViewById(R.id.fs_poll_slider)
val Activity.tv_poll_description: TextView get() = findViewById(R.id.tv_poll_description)
