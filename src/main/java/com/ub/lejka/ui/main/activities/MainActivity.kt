/*
 * Hosts the main screen: it inflates activity_main and places either the map fragment or a
 * location-request fragment in the mainContainer frame when its Moxy presenter calls the MainView
 * callbacks. One lazily built MapFragment is shared by those callbacks, the permission prompt and
 * the activity-result handler, so results reach it only while that instance is attached. The
 * bottom navigation bar and its spacer are shown or hidden together. A one-time thank-you toast is
 * driven by an intent extra that is removed once shown.
 */
package com.ub.lejka.ui.main.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.github.florent37.runtimepermission.RuntimePermission
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.ActivityWithNavigation
import com.ub.lejka.ui.base.extensions.FragmentNavigation
import com.ub.lejka.ui.base.views.IBottomNavVisable
import com.ub.lejka.ui.main.fragments.LocationRequestFragment
import com.ub.lejka.ui.main.fragments.MapFragment
import com.ub.lejka.ui.main.presenters.MainPresenter
import com.ub.lejka.ui.main.views.MainView
import com.ub.lejka.ui.splash.activities.SplashActivity

import moxy.presenter.InjectPresenter

class MainActivity: ActivityWithNavigation(), MainView, FragmentNavigation, IBottomNavVisable {

    companion object {
        const val KEY_IS_AFTER_POLL = "KEY_IS_AFTER_POLL"

        @JvmStatic
        fun newInstance(context: Context, isAfterPoll: Boolean = false): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(KEY_IS_AFTER_POLL, isAfterPoll)
            return intent
        }
    }

    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * Confirming the auth prompt logs out through the presenter and declining does nothing;
     * isGuest is a lambda, so the guest-token flag is read again on each call.
     */
    override var positiveAuthAction = {presenter.logout()}
    override var negativeAuthAction = { }
    override var isGuest = {presenter.coreServices.userService.isGuestToken}

    /**
     * Created on first access and then reused, so every attach and the isAdded check work on one
     * instance; even that check creates it if nothing touched it before.
     */
    val mainFragment by lazy { MapFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun onStart() {
        // Reset to 0 on every start, before the base class's own onStart runs.
        bottomNavState = 0
        super.onStart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // After state restoration the splash screen is opened again
        val i = Intent(this, SplashActivity::class.java)
        startActivity(i)
    }

    override fun onOpenMapFragment() {
        attachFragment(
                findViewById<FrameLayout>(R.id.mainContainer),
                mainFragment,
                "MapFragment"
        )
    }

    override fun onOpenPermissionFragment() {
        attachFragment(
                findViewById<FrameLayout>(R.id.mainContainer),
                LocationRequestFragment(),
                "LocationRequestFragment"
        )
    }

    override fun showNavBar(isShow: Boolean){
        // Bar and spacer always change together, and GONE also removes their layout space.
        if (isShow) {
            findViewById<View>(R.id.bottom_nav_include).visibility = View.VISIBLE
            findViewById<View>(R.id.bottom_space).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.bottom_nav_include).visibility = View.GONE
            findViewById<View>(R.id.bottom_space).visibility = View.GONE
        }
    }

    /**
     * Only the bar's visibility is checked, not the spacer's.
     */
    override fun isNavVisible() = (findViewById<View>(R.id.bottom_nav_include).visibility == View.VISIBLE)

    fun showToastIfHas(){
        // A missing extra counts as false, and the extra is removed before the toast, so a later
        // call on the same intent shows nothing.
        if (intent.getBooleanExtra(KEY_IS_AFTER_POLL, false)){
            intent.removeExtra(KEY_IS_AFTER_POLL)
            onToast(R.string.activity_poll_text_thank_you_for_poll, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 339 is handled only while mainFragment is attached, otherwise the
            // result is dropped. RESULT_OK asks for the permission again and any other result code
            // calls loadWashes; all other request codes go to super.
            339 -> {
                if (mainFragment.isAdded) {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            mainFragment.requestPermission()
                        }
                        else -> {
                            mainFragment.loadWashes()
                        }
                    }
                }
            }
            else -> {super.onActivityResult(requestCode, resultCode, data) }
        }
    }

    fun makeLocationRequest(){
        // Asks for both fine and coarse location; the callback ignores its result argument and
        // attaches the map fragment under the same tag as onOpenMapFragment.
        RuntimePermission.askPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .ask { _ ->
                    attachFragment(
                            findViewById<FrameLayout>(R.id.mainContainer),
                            mainFragment,
                            "MapFragment"
                    )
                }
    }
}
