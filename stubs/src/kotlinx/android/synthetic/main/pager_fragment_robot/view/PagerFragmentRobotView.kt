// Stand-in for the kotlin-android-extensions synthetic properties of layout pager_fragment_robot on View (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.pager_fragment_robot.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R

val View.robot_rv: RecyclerView get() = findViewById(R.id.robot_rv)
val View.progress_bar: View get() = findViewById(R.id.progress_bar)
