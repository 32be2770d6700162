/*
 * Entry screen that hands routing to its presenter and carries out the chosen route as screen
 * launches. onCreate starts the presenter's bundle check, and checkBundle passes the intent extras
 * to the presenter. Most onOpen methods start the next activity and finish this one; the URL and
 * rate routes start two activities at once so that pressing back lands on the main screen.
 */
package com.ub.lejka.ui.splash.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ub.lejka.R
import com.ub.lejka.ui.auth.setname.activities.SetNameActivity
import com.ub.lejka.ui.auth.signin.activities.SignInActivity
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.choosecity.activities.choosecityactivity.ChooseCityActivity
import com.ub.lejka.ui.coupon.activities.BannerDescriptionActivity
import com.ub.lejka.ui.coupon.activities.CouponsActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.poll.activities.PollActivity
import com.ub.lejka.ui.rate.activities.RateActivity
import com.ub.lejka.ui.request.activities.RequestLocationActivity
import com.ub.lejka.ui.splash.presenters.SplashPresenter
import com.ub.lejka.ui.splash.views.SplashView
import com.ub.lejka.utils.Utils
import moxy.presenter.InjectPresenter

class SplashActivity : BaseActivity(), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.runCheckBundle()
    }

    override fun onOpenPollActivity(id: String, question: String, bonus: Int) {
        // Unlike the other routes, the splash activity is not finished here, so it stays below the
        // poll screen.
        startActivity(PollActivity.newInstance(this, id, question, bonus))
    }

    override fun onOpenSetNameScreen(phoneNumber: String) {
        startActivity(SetNameActivity.newInstance(this, phoneNumber))
        finish()
    }

    override fun onOpenMainScreen() {
        startActivity(MainActivity.newInstance(this))
        finish()
    }

    override fun onOpenSpecialScreen() {
        startActivity(CouponsActivity.newInstance(this))
        finish()
    }

    override fun checkBundle() {
        val intent = intent
        // extras may be null when the activity was started without any; the presenter receives
        // that null as is.
        presenter.checkBundle(intent?.extras)
    }

    override fun runSearchLocation() {
        presenter.runSearchLocation(applicationContext, 339)
    }

    override fun onOpenAuthScreen() {
        startActivity(Intent(this, SignInActivity::class.java))
        finish()
    }

    override fun onShowUpdateAppOffer() {
        // The update offer has no path that keeps the app running: accepting opens the store
        // listing and closes, declining closes.
        onShowOptionDialog(Utils.getString(R.string.alert_message_update_application),
            {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ub.lejka"))
                    startActivity(intent)
                    closeApplication()
                } catch (e: ActivityNotFoundException) {
                    onShowAlertDialog(R.string.alert_message_no_store_on_device, false) {
                        closeApplication()
                    }
                }
            },
            {
                closeApplication()
            })
    }

    override fun closeApplication() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity.
        finishAffinity()
    }

    override fun onOpenBannerScreen() {
        startActivity(Intent(this, BannerDescriptionActivity::class.java))
        finish()
    }

    override fun onOpenPermissionFragment() {
        startActivity(RequestLocationActivity.newInstance(this))
        finish()
    }

    override fun onOpenChooseCityScreen() {
        startActivity(ChooseCityActivity.newInstance(applicationContext, false))
        finish()
    }

    override fun onOpenUrl() {
        val url = intent.getStringExtra("url")

        // MainActivity is placed beneath the browser intent, so going back returns to the main
        // screen. The splash screen is finished once both are started.
        val intents = arrayOf(
            MainActivity.newInstance(this),
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )

        startActivities(intents)
        finish()
    }

    override fun onOpenRate() {
        val intents = arrayOf(
            getMainActivityIntent(),
            getRateActivityIntent()
        )

        // startActivities puts the last intent on top, so the rate screen shows first and back
        // returns to the main screen.
        startActivities(intents)
        finish()
    }

    fun getMainActivityIntent(): Intent {
        return MainActivity.newInstance(this).apply {
            // CLEAR_TASK with NEW_TASK clears the existing task, so the main screen becomes the
            // root beneath the rate screen.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    fun getRateActivityIntent(): Intent {
        // washId and carWashName come from the launching intent's extras and may be null if
        // absent.
        return RateActivity.newInstance(
            this,
            intent.getStringExtra("washId"),
            intent.getStringExtra("carWashName")
        )
    }
}
