// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_stock on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_stock

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R

/**
 * Each access calls findViewById again; the plugin's Activity properties cache found views.
 */
val Activity.rv_stock: RecyclerView get() = findViewById(R.id.rv_stock)
