/*
 * Hosts the information screen: it inflates the layout, installs the layout's toolbar as the
 * action bar with a close icon and no title, and gets its presenter through the Moxy
 * @InjectPresenter field.
 */
package com.ub.lejka.ui.information.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.information.presenters.InformationPresenter
import com.ub.lejka.ui.information.views.InformationViewState
import moxy.presenter.InjectPresenter

class InformationActivity : BaseActivity(), InformationViewState {

    /**
     * Assigned by the presenter binder before use; reading it earlier throws, because it is
     * lateinit.
     */
    @InjectPresenter
    lateinit var presenter: InformationPresenter

    companion object {
        /** Creates intent of [InformationActivity] activity with parameters.
         * @param context the [Context] object from the caller.
         */
        @JvmStatic
        fun newInstance(context: Context) = Intent(context, InformationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information)
        // The layout must hold a Toolbar with this id, or the cast throws; supportActionBar stays
        // null until this call.
        setSupportActionBar(findViewById<View>(R.id.information_toolbar) as Toolbar)
        setToolbarIconDrawable(R.drawable.vector_close)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
