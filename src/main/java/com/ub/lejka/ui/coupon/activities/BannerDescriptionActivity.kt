/*
 * Shows one promotional banner whose title, description, image, button text and button visibility
 * are set through the BannerViewState callbacks from BannerActivityPresenter. onCreate wires both
 * tappable views to this activity. onClick hands the main button to the presenter. The follow-up
 * actions, opening a browser Intent, the invite screen or the logout dialog, are carried out by
 * openUrlToBrowser, onOpenInviteFriend and showAuthDialog. Closing goes through onBackPressed,
 * which reopens MainActivity when this screen was the task's only activity.
 */
package com.ub.lejka.ui.coupon.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.FirebaseMessaging
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.coupon.presenter.BannerActivityPresenter
import com.ub.lejka.ui.coupon.views.BannerViewState
import com.ub.lejka.ui.invitefriend.activity.InviteFriendActivity
import com.ub.lejka.ui.main.activities.MainActivity

import moxy.presenter.InjectPresenter

class BannerDescriptionActivity : BaseActivity(), BannerViewState, View.OnClickListener {
    /**
     * Filled by `BannerDescriptionActivity$$PresentersBinder`, which assigns a new
     * BannerActivityPresenter; reading it before that binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var bannerActivityPresenter: BannerActivityPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_special_banner)
        // Runs on every creation of this screen, including recreation after a configuration
        // change, so the topic subscription is requested each time.
        FirebaseMessaging.getInstance().subscribeToTopic("news")
        // Both views share this activity as their listener; onClick tells them apart by id.
        findViewById<ImageView>(R.id.close_banner).setOnClickListener(this)
        findViewById<MaterialButton>(R.id.banner_btn_url).setOnClickListener(this)
    }

    override fun installObserv() {
        bannerActivityPresenter.observ(this)
    }

    override fun setTitleBanner(title: String) {
        findViewById<TextView>(R.id.banner_title).text = title
    }

    override fun setDescriptionBanner(description: String) {
        findViewById<TextView>(R.id.banner_description).text = description
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE, applied unchanged to
     * the link button.
     */
    override fun setIsVisibleBtn(visibles: Int) {
        findViewById<MaterialButton>(R.id.banner_btn_url).visibility = visibles
    }

    override fun offerAcceptedTextVisibility(visible: Int) {
        findViewById<MaterialButton>(R.id.banner_offer_accept_btn).visibility = visible
    }

    override fun setTextBtn(text: String) {
        findViewById<MaterialButton>(R.id.banner_btn_url).text = text
    }

    override fun installMainBannerImage(url: String?) {

        // DiskCacheStrategy.DATA keeps the downloaded source data on disk rather than resized
        // results, so a later load can decode again without refetching.
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(findViewById<ImageView>(R.id.banner_main_image))


    }

    /**
     * Launches the Intent exactly as received; building its target is left to the caller.
     */
    override fun openUrlToBrowser(uri: Intent) {
        startActivity(uri)
    }

    override fun onOpenInviteFriend() {
        val code = bannerActivityPresenter.getUserInvitationCode()
        // Uses the presenter's invitation text when it is non-null; otherwise falls back to the
        // string resource formatted with the invitation code.
        val text = bannerActivityPresenter.getUserInvitationText() ?: String.format(getString(R.string.invite_friend_share_message_text, bannerActivityPresenter.getUserInvitationCode()))
        startActivity(InviteFriendActivity.newInstance(this, code, text))
        // Finishing drops the banner from the back stack, so leaving the invite screen does not
        // return here.
        finish()
    }

    override fun showAuthDialog() {
        val title = getString(R.string.accept_auth_title_alter_dialog)
        val message = getString(R.string.accept_auth_message_alter_dialog)
        // Confirming logs out through the presenter; the second, empty callback makes the other
        // choice do nothing.
        onShowOptionAuthDialog(title, message, {
            bannerActivityPresenter.logout()
        }, {})
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Compares the clicked view's id with the ids of the views looked up again here; a
            // null view matches nothing and falls into the empty else branch.
            findViewById<ImageView>(R.id.close_banner).id -> {
                // Disables both buttons before leaving, so taps arriving while the activity
                // finishes do not start a second back press or a presenter action.
                clickableBtn(false)
                onBackPressed()
            }
            findViewById<MaterialButton>(R.id.banner_btn_url).id -> {
                bannerActivityPresenter.onClickButton()
            }
            else -> {
            }
        }
    }

    private fun clickableBtn(isClick: Boolean) {
        findViewById<ImageView>(R.id.close_banner).isClickable = isClick
        findViewById<MaterialButton>(R.id.banner_btn_url).isClickable = isClick
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // With no other activity below this one in the task, going back would leave the app, so
        // MainActivity is started after finishing; a banner opened as the task's first activity
        // thus returns the user to the main screen.
        if (isTaskRoot) {
            startActivity(MainActivity.newInstance(this))
        }
    }
}
