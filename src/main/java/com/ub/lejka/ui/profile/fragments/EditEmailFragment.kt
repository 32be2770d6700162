/*
 * Shows an editable e-mail field and saves it through the injected EditEmailPresenter. The
 * presenter fills the field via onLoadEmail. The submit button is enabled only while Utils.isEmail
 * accepts the text, and a click goes through onClick to saveUserEmail, which sends the current
 * text to presenter.saveEmail. On success the presenter calls onEmailSavedSuccessfull, which
 * leaves the screen through the host activity.
 */
package com.ub.lejka.ui.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.profile.activities.ProfileActivity
import com.ub.lejka.ui.profile.presenters.EditEmailPresenter
import com.ub.lejka.ui.profile.views.EditEmailViewState
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.extensions.textChangedListener
import kotlinx.android.synthetic.main.fragment_editemail.view.*

import moxy.presenter.InjectPresenter

class EditEmailFragment : BaseFragment(), EditEmailViewState, View.OnClickListener {
    companion object {
        const val TAG = "EditEmailFragment"
        @JvmStatic
        fun newInstance(): EditEmailFragment {
            // The arguments are an empty Bundle, and the fragment reads no arguments.
            val fragment = EditEmailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: EditEmailPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_editemail, container, false)

        view?.apply {
            // Inside apply, this is the inflated view, so the fragment is named explicitly as the
            // click listener.
            btnEditEmailSubmit.setOnClickListener(this@EditEmailFragment)
            // Submit is only enabled while the field holds a valid e-mail address
            etEditEmail.textChangedListener {
                btnEditEmailSubmit.isEnabled = Utils.isEmail(etEditEmail.text.toString())
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, after onCreateView has built the layout; the toolbar comes
        // from the fragment's own view.
        baseActivity?.setSupportActionBar(view?.toolbar)
        baseActivity?.setToolbarIconDrawable(R.drawable.vector_backarrow)
        baseActivity?.setToolbarTitle(R.string.fragment_edit_profile_title)
    }

    private fun saveUserEmail() {
        // Once the view is destroyed, view is null and the save is skipped.
        view?.let {
            val email = it.etEditEmail.text.toString()
            presenter.saveEmail(email)
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnEditEmailSubmit -> saveUserEmail()
        }
    }

    override fun onLoadEmail(email: String) {
        view?.etEditEmail?.setText(email)
    }

    /**
     * Leaves the screen by calling back on the host, which must be a ProfileActivity or the cast
     * throws.
     */
    override fun onEmailSavedSuccessfull() {
        (requireActivity() as ProfileActivity).onBackPressed()
    }

}
