/*
 * Hosts the profile screens in the flProfileContent container and switches between them on
 * request. The injected ProfileHolderPresenter drives the first screen through
 * onOpenProfileFragment. Other code calls the open methods for the edit screens, which pass true
 * to attachFragment where the profile screen does not. Each fragment is built once per activity
 * instance and reused on later opens.
 */
package com.ub.lejka.ui.profile.activities

import android.content.Intent
import android.os.Bundle

import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.extensions.FragmentNavigation
import com.ub.lejka.ui.profile.fragments.EditEmailFragment
import com.ub.lejka.ui.profile.fragments.EditProfileFragment
import com.ub.lejka.ui.profile.fragments.EditSocialNetworksFragment
import com.ub.lejka.ui.profile.fragments.ProfileFragment
import com.ub.lejka.ui.profile.presenters.ProfileHolderPresenter
import com.ub.lejka.ui.profile.views.ProfileHolderViewState

import kotlinx.android.synthetic.main.activity_profile.*

import moxy.presenter.InjectPresenter

class ProfileActivity : BaseActivity(), ProfileHolderViewState, FragmentNavigation {

    @InjectPresenter
    lateinit var presenter: ProfileHolderPresenter

    /**
     * Lazy creation means a fragment exists only after its first use, and the same instance is
     * attached every time.
     */
    private val profileFragment: ProfileFragment  by lazy { ProfileFragment() }
    private val editProfileFragment: EditProfileFragment  by lazy { EditProfileFragment() }
    private val editEmailFragment: EditEmailFragment  by lazy { EditEmailFragment() }
    private val editSocialNetworksFragment: EditSocialNetworksFragment  by lazy { EditSocialNetworksFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the social networks screen gets results forwarded, and only while it is added;
        // reading isAdded here does create that fragment if it was never opened.
        if (editSocialNetworksFragment.isAdded) editSocialNetworksFragment.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOpenProfileFragment() {
        val tag = "ProfileFragment"
        attachFragment(flProfileContent, profileFragment, tag)
    }

    fun openEditProfileFragment() {
        val tag = "EditProfileFragment"
        attachFragment(flProfileContent, editProfileFragment, tag, true)
    }

    fun openEditEmailFragment() {
        val tag = "EditEmailFragment"
        attachFragment(flProfileContent, editEmailFragment, tag, true)
    }

    fun openEditSocialNetworkFragment() {
        val tag = "EditSocialNetworksFragment"
        attachFragment(flProfileContent, editSocialNetworksFragment, tag, true)
    }
}
