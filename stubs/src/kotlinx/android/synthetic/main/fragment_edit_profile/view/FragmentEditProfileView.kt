// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_edit_profile on View (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.fragment_edit_profile.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.ub.lejka.R

val View.tvEditProfileChangePhoto: View get() = findViewById(R.id.tvEditProfileChangePhoto)
val View.btnEditProfileSubmit: View get() = findViewById(R.id.btnEditProfileSubmit)
val View.ivEditProfileImage: ImageView get() = findViewById(R.id.ivEditProfileImage)
val View.etEditName: EditText get() = findViewById(R.id.etEditName)
val View.etEditLastName: EditText get() = findViewById(R.id.etEditLastName)
val View.tv_validation_error: TextView get() = findViewById(R.id.tv_validation_error)
val View.tv_error_message: TextView get() = findViewById(R.id.tv_error_message)
