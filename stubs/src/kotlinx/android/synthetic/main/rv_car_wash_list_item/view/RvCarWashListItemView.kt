// Stand-in for the kotlin-android-extensions synthetic properties of layout rv_car_wash_list_item on View (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.rv_car_wash_list_item.view

import android.view.View
import android.widget.TextView
import com.ub.lejka.R

val View.tv_car_wash_rating: TextView get() = findViewById(R.id.tv_car_wash_rating)
val View.tv_car_wash_name: TextView get() = findViewById(R.id.tv_car_wash_name)
val View.tv_car_wash_address: TextView get() = findViewById(R.id.tv_car_wash_address)
val View.tv_car_wash_distance: TextView get() = findViewById(R.id.tv_car_wash_distance)
