/*
 * Shows a contacts screen whose buttons each open an outside app or another screen. onCreate
 * inflates the layout, sets up the toolbar and registers this activity as the single click
 * listener for all seven buttons. onClick then sends each click, by view id, to one private
 * method. Each of those methods builds one Intent and starts it. The email and phone targets come
 * from string resources, and the privacy link comes from stored preferences.
 */
package com.ub.lejka.ui.contacts.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.ub.lejka.R
import com.ub.lejka.ui.about.AboutActivity
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.utils.preference.PreferenceUtils

class ContactsActivity : BaseActivity(), View.OnClickListener {

    companion object {

        /**
         * Builds the launch intent only; the caller must start it.
         */
        fun newInstance(context: Context) = Intent(context, ContactsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_contacts)

        // The toolbar is installed as the action bar before its back-arrow icon and title are set.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setToolbarIconDrawable(R.drawable.vector_backarrow)
        setToolbarTitle(R.string.contacts_toolbar)

        // Every button shares this activity as its listener, so onClick has to tell them apart by
        // view id.
        findViewById<FrameLayout>(R.id.btn_feedback_email).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.btn_feedback_phone).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_contacts_vk).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn_contacts_youtube).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.btn_contacts_rate).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.btn_contacts_documents).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.btn_contacts_about).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view, or an id not listed here, matches no branch and does nothing.
        when (v?.id) {
            R.id.btn_feedback_email -> {

                openSendEmail()
            }

            R.id.btn_feedback_phone -> {

                openPhone()
            }

            R.id.btn_contacts_vk -> {

                openVK()
            }

            R.id.btn_contacts_youtube -> {

                openYouTube()
            }

            R.id.btn_contacts_rate -> {

                openPlayMarket()
            }

            R.id.btn_contacts_documents -> {

                openPrivacy()
            }

            R.id.btn_contacts_about -> {

                openAboutActivity()
            }
        }
    }

    private fun openSendEmail() {

        // ACTION_SENDTO with a mailto: URI lets only email apps answer; the address is appended
        // from a string resource.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + resources.getString(R.string.contacts_feedback_email)))

        startActivity(emailIntent)
    }

    private fun openPhone() {

        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + resources.getString(R.string.contacts_feedback_phone_number)))

        startActivity(phoneIntent)
    }

    private fun openVK() {

        val VKIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/example_app"))

        startActivity(VKIntent)
    }

    private fun openYouTube() {

        val YouTubeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID/"))

        startActivity(YouTubeIntent)
    }

    private fun openPlayMarket() {

        val PlayMarketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ub.lejka"))

        startActivity(PlayMarketIntent)
    }

    private fun openPrivacy() {

        // Uses the privacy link saved under KEY_COUNTRY_PRIVACY_LINK, and falls back to the
        // default address when no value is stored.
        val privacyLink = PreferenceUtils.getPref().getString("KEY_COUNTRY_PRIVACY_LINK",
                PreferenceUtils.getPref().getString("KEY_COUNTRY_PRIVACY_LINK", "https://donation-app.example/privacy/"))

        val privacyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyLink))

        startActivity(privacyIntent)
    }

    private fun openAboutActivity() {

        // The About screen is started from this activity, with an intent built on the application
        // context.
        startActivity(AboutActivity.newInstance(applicationContext))
    }
}
