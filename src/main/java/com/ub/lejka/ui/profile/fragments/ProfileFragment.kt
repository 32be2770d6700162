/*
 * Shows the signed-in user's profile screen and routes taps on its buttons to profile editing,
 * other screens or logout. onCreateView inflates the layout and makes this fragment the click
 * listener for ten buttons, all handled in onClick. onStart sets the toolbar on the host activity,
 * and onResume asks the presenter to load the profile each time the screen returns to the front.
 * The presenter answers through onLoadUserInfo, which fills the name, email, phone, avatar and
 * social network icons.
 */
package com.ub.lejka.ui.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import com.ub.lejka.R
import com.ub.lejka.di.services.user.models.User
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.carlist.activities.CarListActivity
import com.ub.lejka.ui.contacts.activities.ContactsActivity
import com.ub.lejka.ui.payment.list.activities.PaymentListActivity
import com.ub.lejka.ui.profile.activities.ProfileActivity
import com.ub.lejka.ui.profile.presenters.ProfilePresenter
import com.ub.lejka.ui.profile.views.ProfileViewState
import com.ub.lejka.ui.story.list.activities.StoryActivity
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.PicassoCircleTransform
import com.ub.lejka.utils.extensions.bindWithScrollView
import moxy.presenter.InjectPresenter

class ProfileFragment : BaseFragment(), ProfileViewState, View.OnClickListener {

    /**
     * Moxy sets this field before the lifecycle callbacks below use it; onResume and the exit
     * button both need it.
     */
    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    companion object {
        const val TAG = "ProfileFragment"
    }

    /**
     * Every listed button shares this fragment as listener, so a new button needs both a
     * setOnClickListener call here and a branch in onClick.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_info, container, false)
        view.findViewById<LinearLayout>(R.id.btn_profile_edit).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.btn_profile_email).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.btn_profile_phone).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.btn_profile_social_networks).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.btn_profile_car_list).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.btn_profile_cards).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.btn_profile_story).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.btn_profile_notifications).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.btn_contacts).setOnClickListener(this)
        view.findViewById<FrameLayout>(R.id.btn_profile_exit).setOnClickListener(this)
        return view
    }

    /**
     * Runs after onCreateView, so the toolbar and scroll view can be found in the inflated view.
     */
    override fun onStart() {
        super.onStart()
        baseActivity?.let {
            it.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
            it.setToolbarIconDrawable(R.drawable.vector_close)
            it.setToolbarTitle(R.string.profile_activity_title)
            // If the scroll view is missing, the elvis return leaves onStart; only this binding is
            // skipped, since it is the last step.
            it.supportActionBar?.bindWithScrollView(view?.findViewById<ScrollView>(R.id.sv_user_profile) ?: return)
        }
    }

    /**
     * Reloading on every resume shows edits made in the screens opened from onClick once the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        presenter.loadProfileInfo()
    }

    /**
     * Can run many times during the fragment's life, once per onResume, so each part below
     * overwrites or clears what an earlier call left.
     */
    override fun onLoadUserInfo(user: User) {
        view?.findViewById<TextView>(R.id.tv_profile_name)?.text = user.getFullName()
        view?.findViewById<TextView>(R.id.tv_profile_email)?.text = user.email
        view?.findViewById<TextView>(R.id.tv_profile_phone)?.text = user.formattedPhone
        view?.let {
            val placeholder = Utils.getDrawable(requireContext(), R.drawable.vector_profile_placeholder)
            val imageRequest = Picasso.get().load(user.pictureUrl)
            // The same drawable shows while loading and on failure; if it cannot be loaded,
            // Picasso gets neither and the view keeps its previous image until the load finishes.
            placeholder?.let {placeholder ->
                imageRequest.placeholder(placeholder)
                imageRequest.error(placeholder)
            }
            imageRequest.transform(PicassoCircleTransform()).into(it.findViewById<ImageView>(R.id.iv_profile_image))
        }
        // Clearing first stops icons from piling up: without it, three resumes with two networks
        // would show six icons.
        view?.findViewById<LinearLayout>(R.id.llSocialNetworksHolder)?.removeAllViews()
        user.getSocialNetworks().forEach { item ->
            if(item == null) return@forEach
            val imageView = ImageView(requireContext())
            // Only a right margin of 8dp is set, which spaces the icons in a row with no gap
            // before the first one.
            val margin = Utils.dpToPx(requireContext(), 8).toInt()
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, margin, 0)
            imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), item.resId))
            imageView.layoutParams = params
            view?.findViewById<LinearLayout>(R.id.llSocialNetworksHolder)?.addView(imageView)
        }
    }

    /**
     * The ProfileActivity casts need this fragment to be hosted in ProfileActivity; any other host
     * throws ClassCastException when those buttons are tapped.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.btn_profile_edit -> (requireActivity() as ProfileActivity).openEditProfileFragment()
            R.id.btn_profile_email -> (requireActivity() as ProfileActivity).openEditEmailFragment()
            R.id.btn_profile_phone -> {}
            R.id.btn_profile_social_networks -> (requireActivity() as ProfileActivity).openEditSocialNetworkFragment()
            R.id.btn_profile_car_list -> {
                startActivity(CarListActivity.newInstanceOverviewCarList(requireContext()))
            }
            R.id.btn_profile_cards -> {
                startActivity(PaymentListActivity.newInstance(requireContext()))
            }
            R.id.btn_profile_story -> startActivity(StoryActivity.newInstance(requireContext()))
            R.id.btn_profile_notifications -> {}
            // Logout goes through the presenter and does not go through the host activity.
            R.id.btn_profile_exit -> presenter.logout()
            R.id.btn_contacts -> startActivity(ContactsActivity.newInstance(requireContext()))
        }
    }
}
