// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_car_list on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_car_list

import android.app.Activity
import android.view.View
import android.view.ViewStub
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R

/**
 * Each read looks the view up again; the plugin's properties cached it.
 */
val Activity.btn_add_car: View get() = findViewById(R.id.btn_add_car)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.rv_car_list: RecyclerView get() = findViewById(R.id.rv_car_list)
val Activity.stub_car_empty_placeholder: ViewStub get() = findViewById(R.id.stub_car_empty_placeholder)
