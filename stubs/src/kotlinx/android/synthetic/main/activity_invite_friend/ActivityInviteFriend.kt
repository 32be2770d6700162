// Stand-in for the kotlin-android-extensions synthetic properties of layout activity_invite_friend on Activity (not served by any registry; the compiler plugin that made them no longer exists): each finds its view by id.

package kotlinx.android.synthetic.main.activity_invite_friend

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ub.lejka.R

/**
 * Each read looks the view up again; the plugin's properties cached it.
 */
val Activity.invite_friend_copy_btn: View get() = findViewById(R.id.invite_friend_copy_btn)
val Activity.toolbarInviteFriend: Toolbar get() = findViewById(R.id.toolbarInviteFriend)
val Activity.invite_friend_promocode: TextView get() = findViewById(R.id.invite_friend_promocode)
val Activity.invite_friend_share_btn: View get() = findViewById(R.id.invite_friend_share_btn)
