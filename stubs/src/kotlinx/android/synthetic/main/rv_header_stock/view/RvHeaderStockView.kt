// Stand-in for the kotlin-android-extensions synthetic properties of layout rv_header_stock on View (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.rv_header_stock.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R

val View.rv_stock_header: RecyclerView get() = findViewById(R.id.rv_stock_header)
