// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_editemail on View (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.fragment_editemail.view

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.ub.lejka.R

val View.btnEditEmailSubmit: View get() = findViewById(R.id.btnEditEmailSubmit)
val View.etEditEmail: EditText get() = findViewById(R.id.etEditEmail)
val View.toolbar: Toolbar get() = findViewById(R.id.toolbar)
