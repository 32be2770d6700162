/*
 * Screen that asks for fine and coarse location permission when its button is tapped, then lets
 * the presenter decide where to go next. The presenter reports back through onBackActivity, which
 * opens the main screen or the splash screen and closes this one.
 */
package com.ub.lejka.ui.request.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.github.florent37.runtimepermission.RuntimePermission
import com.google.android.material.button.MaterialButton
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.main.activities.MainActivity
import com.ub.lejka.ui.request.presenters.RequestLocationPresenter
import com.ub.lejka.ui.request.views.RequestLocationView
import com.ub.lejka.ui.splash.activities.SplashActivity

import moxy.presenter.InjectPresenter

class RequestLocationActivity : BaseActivity(), RequestLocationView {

    @InjectPresenter
    lateinit var presenter: RequestLocationPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_location_request)

        findViewById<MaterialButton>(R.id.btnLocationPermission).setOnClickListener {
            makeRequestLocation()
        }
    }

    override fun installObserver() {
        presenter.setObserver(this)
    }

    /**
     * Both location permissions are requested together, and the callback given to ask hands
     * control to presenter.checkBackActivity.
     */
    override fun makeRequestLocation() {
        RuntimePermission.askPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .ask {
                presenter.checkBackActivity()
            }
    }

    /**
     * A null name opens MainActivity with true as its second argument, and the SplashActivity
     * class name reopens splash; any other name leaves this screen open.
     */
    override fun onBackActivity(activity: String?) {
        if (activity == null) {
            startActivity(MainActivity.newInstance(this, true))
            finish()
        } else {
            if (activity == SplashActivity::class.java.name) {
                startActivity(Intent(this, SplashActivity::class.java))
                finish()
            }
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, RequestLocationActivity::class.java)
        }
    }
}
