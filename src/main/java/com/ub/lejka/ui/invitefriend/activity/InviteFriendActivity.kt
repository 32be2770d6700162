/*
 * Shows an invitation code and lets the user copy or share an invitation text. newInstance packs
 * both strings as extras. onCreate reads them back, fills the code label and wires the two
 * buttons. Both the copy action and the share action then use the stored invitation text.
 */
package com.ub.lejka.ui.invitefriend.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.utils.extensions.throttleClick
import kotlinx.android.synthetic.main.activity_invite_friend.*

class InviteFriendActivity : BaseActivity(),
   View.OnClickListener {

   private lateinit var invitationCode: String
   private lateinit var invitationText: String

   companion object {
      const val INVITATION_CODE_KEY = "INVITATION_CODE_KEY"
      const val INVITATION_TEXT_KEY = "INVITATION_TEXT_KEY"

      fun newInstance(
         context: Context,
         invitationCode: String?,
         invitationText: String?
         ) = Intent(context, InviteFriendActivity::class.java).apply {
         putExtra(INVITATION_CODE_KEY, invitationCode)
         putExtra(INVITATION_TEXT_KEY, invitationText)
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_invite_friend)
      setSupportActionBar(toolbarInviteFriend)
      setToolbarIconDrawable(R.drawable.vector_backarrow)
      setToolbarTitle(R.string.invite_friend_title)

      // getStringExtra returns null when the extra is absent or was put as null, so the code falls
      // back to an empty string.
      invitationCode = intent.getStringExtra(INVITATION_CODE_KEY) ?: ""
      // Without a text, the code itself is used: code "AB12" with text null makes both copy and
      // share use "AB12".
      invitationText = intent.getStringExtra(INVITATION_TEXT_KEY) ?: invitationCode
      invite_friend_promocode.text = invitationCode
      invite_friend_copy_btn.setOnClickListener(this)

      invite_friend_share_btn.throttleClick { share() }
   }

   // Only the copy button is routed here; clicks on any other view pass through the when without
   // effect.
   override fun onClick(v: View?) {
      when (v?.id) {
         R.id.invite_friend_copy_btn -> clipboardCopy()
      }
   }

   private fun clipboardCopy(){
      val clipboard: ClipboardManager =
         getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
      val clip = ClipData.newPlainText("text", invitationText)
      clipboard.setPrimaryClip(clip)
      onToast(R.string.invite_friend_success_copy_toast_text)
   }

   private fun share() {
      val sendIntent: Intent = Intent().apply {
         action = Intent.ACTION_SEND
         putExtra(Intent.EXTRA_TEXT, invitationText)
         type = "text/plain"
      }

      // createChooser always shows the system share sheet, titled with the invite screen title,
      // instead of going straight to a default app.
      val shareIntent = Intent.createChooser(sendIntent, getString(R.string.invite_friend_title))
      startActivity(shareIntent)
   }
}
