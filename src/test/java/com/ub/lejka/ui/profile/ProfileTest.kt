/*
 * Robolectric tests of the profile screen of seed user 1, run against the backend. openProfile
 * signs in, starts ProfileActivity and waits for the user's full name to show. click taps a view
 * and then waits out a bound of 2. choosePhoto goes through the change-photo sheet and returns the
 * intent started for the picture. The tests cover the rows that open other screens, sign-out,
 * editing name, photo and email, the photo sheet across recreation, and binding VK and Instagram.
 * Each result is checked in the shown texts and in the backend's "users" row.
 */
package com.ub.lejka.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.auth.signin.activities.SignInActivity
import com.ub.lejka.ui.carlist.activities.CarListActivity
import com.ub.lejka.ui.contacts.activities.ContactsActivity
import com.ub.lejka.ui.payment.list.activities.PaymentListActivity
import com.ub.lejka.ui.profile.activities.ProfileActivity
import com.ub.lejka.ui.profile.dialogs.InstagramAuthDialog
import com.ub.lejka.ui.profile.fragments.EditSocialNetworksFragment
import com.ub.lejka.ui.story.list.activities.StoryActivity
import com.ub.lejka.utils.preference.PreferenceUtils
import com.vk.sdk.VKAccessToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The profile of seed user 1, as the cabinet and the map menu open it. */
    private fun openProfile(): Activity {
        AppRunner.signIn("1")
        // Started with a plain intent for ProfileActivity.
        val a = AppRunner.start(Intent(app, ProfileActivity::class.java))
        assertTrue(AppRunner.idleUntil { "Иван Петров" in AppRunner.texts(a) })
        return a
    }

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        // The condition never holds, so the wait always runs its full bound and lets the click's
        // fragment transactions and requests finish.
        AppRunner.idleUntil(2) { false }
    }

    /** Change photo → the sheet's [button]; the screen that is started for the picture. */
    private fun choosePhoto(a: Activity, button: Int): Intent {
        click(a, R.id.tvEditProfileChangePhoto)
        Sheets.click(a, "ChangePhotoDialogFragment", button)
        var started: Intent? = null
        // nextStartedActivityForResult removes what it returns, so `also` stores the intent while
        // the condition tests it.
        assertTrue(AppRunner.idleUntil { shadowOf(a).nextStartedActivityForResult?.intent?.also { started = it } != null })
        return started!!
    }

    /**
     * Reads and removes the next started activity, so each call sees only what the click just
     * before it started. The result is null when nothing was started.
     */
    private fun nextStarted(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    @Test
    fun profileShowsUserRowsOpenScreensAndExitSignsOut() {
        val b = AppRunner.backend()
        val a = openProfile()
        val texts = AppRunner.texts(a)
        // The whole text list is the failure message.
        assertTrue(texts.toString(), "ivan@mail.example" in texts && "+79001112233" in texts)
        click(a, R.id.btn_profile_car_list)
        assertEquals(CarListActivity::class.java.name, nextStarted(a))
        click(a, R.id.btn_profile_cards)
        assertEquals(PaymentListActivity::class.java.name, nextStarted(a))
        click(a, R.id.btn_profile_story)
        assertEquals(StoryActivity::class.java.name, nextStarted(a))
        click(a, R.id.btn_contacts)
        assertEquals(ContactsActivity::class.java.name, nextStarted(a))

        // The access token is read before exit so it can be tried against the server afterwards.
        val token = PreferenceUtils.getPref().getString("KEY_SETTINGS_USER_ACCESS_TOKEN", null)
        click(a, R.id.btn_profile_exit)
        var next: Intent? = null
        assertTrue(AppRunner.idleUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null })
        assertEquals(SignInActivity::class.java.name, next!!.component!!.className)
        // The sign-in intent must carry FLAG_ACTIVITY_CLEAR_TASK, so back cannot return to the
        // profile.
        assertTrue(next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // A raw request to the "me" endpoint with the old token must get 401, so exit ended the
        // session on the server too.
        val me = URL(b.url() + "/api/v1/client/me").openConnection() as HttpURLConnection
        me.setRequestProperty("X-Auth-Token", token)
        assertEquals(401, me.responseCode)
    }

    @Test
    fun editNameChecksLettersAndSavesNameWithGalleryPhoto() {
        val b = AppRunner.backend()
        val a = openProfile()
        click(a, R.id.btn_profile_edit)
        val name = a.findViewById<EditText>(R.id.etEditName)
        val lastName = a.findViewById<EditText>(R.id.etEditLastName)
        val submit = a.findViewById<View>(R.id.btnEditProfileSubmit)
        name.setText("П")
        // A one-letter name leaves the submit button disabled.
        assertFalse(submit.isEnabled)
        name.setText(" Пётр")
        // The leading space typed into the field is not kept in its text.
        assertEquals("Пётр", name.text.toString())
        name.setText("Пётр")
        lastName.setText("Сидоров")
        assertTrue(submit.isEnabled)

        // change photo → gallery; the picked picture comes back as the gallery's result
        val pick = choosePhoto(a, R.id.load_photo_from_device)
        // The gallery sheet button must start an ACTION_PICK intent.
        assertEquals(Intent.ACTION_PICK, pick.action)
        val picture = Uri.parse("content://media/external/images/media/7")
        // Encodes an 8×8 bitmap as PNG in memory, so the picked Uri has real image bytes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registering the stream makes the content resolver return these bytes when the Uri is
        // opened.
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(png.toByteArray()))
        // The gallery's answer is delivered as RESULT_OK with the picture's Uri as data.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))

        submit.performClick()
        assertTrue(AppRunner.idleUntil { "Пётр Сидоров" in AppRunner.texts(a) })
        val user = b.find("users", "id", "1")
        assertEquals("Пётр", user.get("firstName").asString)
        // The stored picture id starts with "user-1-", which ties the upload to user 1.
        assertTrue(user.get("picId").asString.startsWith("user-1-"))
    }

    @Test
    fun photoSheetShownAcrossRotationStillPicksFromTheGallery() {
        AppRunner.backend()
        AppRunner.signIn("1")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)).setup()
        assertTrue(AppRunner.idleUntil { "Иван Петров" in AppRunner.texts(screen.get()) })
        click(screen.get(), R.id.btn_profile_edit)
        click(screen.get(), R.id.tvEditProfileChangePhoto)
        // recreate destroys and rebuilds the activity while the photo sheet is shown, and the
        // sheet is restored from saved state.
        screen.recreate()
        // After recreate, get() returns the new activity; its restored sheet must still start the
        // gallery pick.
        val a = screen.get()
        AppRunner.idleUntil(2) { false }
        Sheets.click(a, "ChangePhotoDialogFragment", R.id.load_photo_from_device)
        assertTrue(AppRunner.idleUntil { shadowOf(a).nextStartedActivityForResult?.intent?.action == Intent.ACTION_PICK })
    }

    @Test
    fun cameraPhotoIsUploaded() {
        val b = AppRunner.backend()
        val a = openProfile()
        click(a, R.id.btn_profile_edit)
        // Camera permission is granted first, so choosing the camera asks for nothing.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val shot = choosePhoto(a, R.id.make_photo_button)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        // the camera's thumbnail comes back in the "data" extra
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        // Submitting after the camera result sends the thumbnail; the upload is awaited through
        // picId below.
        a.findViewById<View>(R.id.btnEditProfileSubmit).performClick()
        // picId may be missing or JSON null until the upload ends; the ?. and takeIf chain turns
        // both into a false result.
        assertTrue(AppRunner.idleUntil { b.find("users", "id", "1").get("picId")?.takeIf { !it.isJsonNull }?.asString?.startsWith("user-1-") == true })
    }

    @Test
    fun editEmailEnabledOnlyForValidEmailAndSaved() {
        val b = AppRunner.backend()
        val a = openProfile()
        click(a, R.id.btn_profile_email)
        val email = a.findViewById<EditText>(R.id.etEditEmail)
        val submit = a.findViewById<View>(R.id.btnEditEmailSubmit)
        email.setText("ivan@mail")
        assertFalse(submit.isEnabled)
        email.setText("ivan.new@mail.example")
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The email editor is closed once etEditEmail is no longer in the view tree; the new
        // address must then show in the profile.
        assertTrue(AppRunner.idleUntil { a.findViewById<View>(R.id.etEditEmail) == null && "ivan.new@mail.example" in AppRunner.texts(a) })
        assertEquals("ivan.new@mail.example", b.find("users", "id", "1").get("email").asString)
    }

    @Test
    fun bindVkFromItsLoginResultThenUnbind() {
        val b = AppRunner.backend()
        val a = openProfile()
        click(a, R.id.btn_profile_social_networks)
        val list = a.findViewById<RecyclerView>(R.id.rv_social_networks)
        assertTrue(AppRunner.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        // Position 0's add button starts the VK login, as the component checked next shows.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fl_add_social_network).performClick()
        var login: Intent? = null
        assertTrue(AppRunner.idleUntil { shadowOf(a).nextStartedActivityForResult?.intent?.also { login = it } != null })
        assertEquals("com.vk.sdk.VKServiceActivity", login!!.component!!.className)
        // what the VK login leaves: its token in the SDK's store, then RESULT_OK
        VKAccessToken.tokenFromUrlString("access_token=vk-token&user_id=777&email=ivan@vk.example")
            .saveTokenToSharedPreferences(com.vk.sdk.VKUIHelper.getApplicationContext(), "VK_SDK_ACCESS_TOKEN_PLEASE_DONT_TOUCH")
        // The token saved above into the SDK's store carries user_id 777. An empty RESULT_OK
        // intent then ends the login, and the screen binds that id as "vk".
        shadowOf(a).receiveResult(login!!, Activity.RESULT_OK, Intent())
        assertTrue(AppRunner.idleUntil { "привязан" in Sheets.text(a, "AlertBottomDialog") })
        // A lambda, so each call reads the backend's current row.
        val networks = { b.find("users", "id", "1").getAsJsonObject("socialNetwork") }
        assertEquals("777", networks().getAsJsonObject("vk").get("id").asString)
        Sheets.click(a, "AlertBottomDialog", R.id.btnAlertSubmit)

        // The delete icon is awaited because it is there only after the row rebinds as bound.
        assertTrue(AppRunner.idleUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_social_network_delete) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_social_network_delete).performClick()
        AppRunner.idleUntil(2) { false }
        // The removal is confirmed in the sheet tagged "EditSocialNetworksFragment".
        Sheets.click(a, "EditSocialNetworksFragment", R.id.btn_positive_answer)
        assertTrue(AppRunner.idleUntil { !networks().has("vk") })
        // The "vk" key is removed from the row, not set to JSON null.
        assertNull(networks().get("vk"))
    }

    @Test
    fun instagramSignInBindsTheInstagramUserId() {
        val b = AppRunner.backend()
        // Sets up the backend so that token "ig-token" maps to Instagram user id "4242".
        b.instagramToken("ig-token", "4242")
        val a = openProfile()
        click(a, R.id.btn_profile_social_networks)
        // the sign-in dialog as EditSocialNetworksFragment.openInstagram shows it
        val fragment = Sheets.fragment(a, EditSocialNetworksFragment.TAG) as EditSocialNetworksFragment
        // The dialog is shown by hand, with the social-networks fragment as its listener.
        InstagramAuthDialog().apply { setListener(fragment) }.show(fragment.childFragmentManager, InstagramAuthDialog.TAG)
        var web: WebView? = null
        // Waits until the dialog's WebView exists and has a client, since the redirect is passed
        // to that client next.
        assertTrue(AppRunner.idleUntil { Sheets.shown(a, InstagramAuthDialog.TAG)?.view?.findViewById<WebView>(R.id.wv_instagram)
            ?.takeIf { shadowOf(it).webViewClient != null }?.also { web = it } != null })
        // what the sign-in page does at its end: the redirect with the token
        shadowOf(web).webViewClient.onPageStarted(web!!, "https://carwash.example/instagram/#access_token=ig-token", null)
        assertTrue(AppRunner.idleUntil { "привязан" in Sheets.text(a, "AlertBottomDialog") })
        // The Instagram id from the backend's token lookup is stored under "instagram".
        assertEquals("4242", b.find("users", "id", "1").getAsJsonObject("socialNetwork").getAsJsonObject("instagram").get("id").asString)
    }
}
