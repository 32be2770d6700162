// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_edit_profile on Fragment (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.fragment_edit_profile

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ub.lejka.R

/**
 * Each access calls findViewById again; the plugin's Fragment properties cache found views.
 */
val Fragment.tbEditProfile: Toolbar? get() = view?.findViewById(R.id.tbEditProfile)
