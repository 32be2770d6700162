/*
 * Hosts the traditional car wash flow as a single screen whose fragments swap in the R.id.content
 * container. Each navigation call is forwarded to the Moxy-injected presenter, and the matching
 * on... callback receives a url. That callback stores the url in presenter.url and builds the
 * fragment from it. It then sets the visibility of content1, content2 and content4 and attaches
 * the fragment through FragmentNavigation.attachFragment.
 */
package com.ub.lejka.ui.traditional_car_wash.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.extensions.FragmentNavigation
import com.ub.lejka.ui.traditional_car_wash.fragments.TraditionalCarClass
import com.ub.lejka.ui.traditional_car_wash.fragments.TraditionalCarWashFragment
import com.ub.lejka.ui.traditional_car_wash.fragments.TraditionalRecording
import com.ub.lejka.ui.traditional_car_wash.fragments.TraditionalService
import com.ub.lejka.ui.traditional_car_wash.pressenters.TraditionalWashPresenter
import com.ub.lejka.ui.traditional_car_wash.view.TraditionalWashNavigation
import com.ub.lejka.ui.traditional_car_wash.view.TraditionalWashView
import moxy.presenter.InjectPresenter

class TraditionalWashActivity: BaseActivity(), FragmentNavigation, TraditionalWashView, TraditionalWashNavigation {
    /**
     * Moxy assigns this field through the binder before the presenter is used, so calls made
     * before then throw UninitializedPropertyAccessException.
     */
    @InjectPresenter lateinit var presenter: TraditionalWashPresenter

    /**
     * These four fields are only assigned inside the matching on... callback and are replaced by a
     * new instance on each call.
     */
    private lateinit var traditionalCarClass: TraditionalCarClass
    private lateinit var traditionalCarWashFragment: TraditionalCarWashFragment
    private lateinit var traditionalRecording: TraditionalRecording
    private lateinit var traditionalService: TraditionalService

    companion object {
        /**
         * Returns an explicit Intent for this activity, and the caller must start it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, TraditionalWashActivity::class.java)
        }
    }

    override fun onBackPressed() {
        // The transition is overridden after super.onBackPressed(), so it applies to the closing
        // animation that super triggers.
        super.onBackPressed()
        overridePendingTransition(R.anim.sheet_stay_out, R.anim.top_sheet_in)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_traditional_wash)
    }

    /**
     * The four navigation entry points only delegate, leaving the choice of screen to the
     * presenter.
     */
    override fun openTraditionalCarWashFragment(url: String) {
        presenter.openTraditionalCarWashFragment(url)
    }

    override fun openTraditionalService(url: String) {
        presenter.openTraditionalService(url)
    }

    override fun openTraditionalRecording(url: String) {
        presenter.openTraditionalRecording(url)
    }

    override fun openTraditionalCarClass(url: String) {
        presenter.openTraditionalCarClass(url)
    }

    fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // fragment.tag is usually null for a fragment not yet added, so the back stack entry may
        // be unnamed.
        transaction.addToBackStack(fragment.tag)
        // Animations run in the order enter, exit, popEnter, popExit, so only the incoming and
        // popped fragments animate.
        transaction.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right);
        transaction.replace(R.id.content, fragment)
        transaction.commit()
    }

    override fun onOpenTraditionalService(url: String) {
        presenter.url = url
        // presenter.url is reassigned just above, so the fragment gets the url passed to this
        // call.
        traditionalService = TraditionalService.newInstance(presenter.url)
        // The service screen shows only content2 and hides content1 and content4.
        findViewById<View>(R.id.content1).visibility = View.GONE
        findViewById<View>(R.id.content2).visibility = View.VISIBLE
        findViewById<View>(R.id.content4).visibility = View.GONE
        // The lambda receives the transaction before it is committed and sets no default
        // transition plus slide-in and slide-out animations.
        attachFragment(R.id.content, traditionalService, TraditionalService.getTAG(), isAttachAndDetach = true, isAddToBackStack = false) {
            it.setTransition(FragmentTransaction.TRANSIT_NONE)
            it.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right)
        }
    }

    override fun onOpenTraditionalRecording(url: String) {
        presenter.url = url
        traditionalRecording = TraditionalRecording.newInstance(presenter.url)
        // The recording screen hides all three of content1, content2 and content4.
        findViewById<View>(R.id.content1).visibility = View.GONE
        findViewById<View>(R.id.content2).visibility = View.GONE
        findViewById<View>(R.id.content4).visibility = View.GONE
        attachFragment(R.id.content, traditionalRecording, TraditionalRecording.TAG, isAttachAndDetach = true, isAddToBackStack = false) {
            it.setTransition(FragmentTransaction.TRANSIT_NONE)
            it.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right)
        }
    }

    override fun onOpenTraditionalCarClass(url: String) {
        presenter.url = url
        traditionalCarClass = TraditionalCarClass.newInstance(presenter.url)
        // The car class screen shows only content1.
        findViewById<View>(R.id.content1).visibility = View.VISIBLE
        findViewById<View>(R.id.content2).visibility = View.GONE
        findViewById<View>(R.id.content4).visibility = View.GONE
        attachFragment(R.id.content, traditionalCarClass, TraditionalCarClass.TAG, isAttachAndDetach = true, isAddToBackStack = false) {
            it.setTransition(FragmentTransaction.TRANSIT_NONE)
            it.setCustomAnimations(R.anim.enter_from_right, 0, 0, R.anim.exit_to_right)
        }
    }

    override fun onOpenTraditionalCarWashFragment(url: String) {
        presenter.url = url
        traditionalCarWashFragment = TraditionalCarWashFragment.newInstance(presenter.url)
        // Unlike the other three screens, this one changes no visibility and uses attachFragment's
        // default flags and no transaction lambda.
        attachFragment(R.id.content, traditionalCarWashFragment, TraditionalCarWashFragment.TAG)
    }
}
