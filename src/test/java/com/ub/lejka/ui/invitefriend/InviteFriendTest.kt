/*
 * Starts the invite screen with a code and a share text, as its caller would, and then checks the
 * code shown, the copy button and the share button. Copy must put the full share text on the
 * clipboard, not just the code, and show a custom toast whose text is read from the toast's own
 * view. Share must start a chooser whose wrapped intent is a send carrying the same text.
 */
package com.ub.lejka.ui.invitefriend

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.invitefriend.activity.InviteFriendActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InviteFriendTest {
    @Test
    fun codeIsCopiedWithToastAndShared() {
        AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        // As the cabinet starts it: the user's invitation code and text.
        val screen = AppRunner.start(InviteFriendActivity.newInstance(app, "F12233", "Мой код приглашения: F12233"))
        assertEquals("F12233", screen.findViewById<TextView>(R.id.invite_friend_promocode).text.toString())

        screen.findViewById<TextView>(R.id.invite_friend_copy_btn).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Мой код приглашения: F12233", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // getLatestToast returns the last toast shown; its text is in a custom layout, so it is
        // read through tv_toast_text.
        assertEquals(app.getString(R.string.invite_friend_success_copy_toast_text),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast_text).text.toString())

        screen.findViewById<TextView>(R.id.invite_friend_share_btn).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated on newer APIs but still returns the wrapped
        // send intent here.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Мой код приглашения: F12233", send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
