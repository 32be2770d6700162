/*
 * Shows the user's linked social accounts in a list and lets them link or unlink one. A tap on a
 * list item is routed by the tapped view's id: the add control starts the matching provider login
 * (VK, Facebook or an Instagram dialog) unless the item is already bound, and the delete icon
 * opens a confirmation sheet. Each successful login hands an account id and email to the
 * presenter's addSocialNetwork, and the list to display arrives through loadNetworks. Results from
 * the VK and Facebook login screens come back through onActivityResult, which forwards them to
 * both SDKs.
 */
package com.ub.lejka.ui.profile.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.ub.lejka.R
import com.ub.lejka.di.services.user.models.SocialNetworkType
import com.ub.lejka.di.services.user.models.SocialNetworkViewModel
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.base.dialogs.OptionBottomDialog
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.profile.adapters.EditSocialNetworksRvAdapter
import com.ub.lejka.ui.profile.dialogs.InstagramAuthDialog
import com.ub.lejka.ui.profile.presenters.EditSocialNetworksPresenter
import com.ub.lejka.ui.profile.views.EditSocialNetworksViewState
import com.ub.lejka.utils.Utils
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKCallback
import com.vk.sdk.VKSdk
import com.vk.sdk.api.VKError

import moxy.presenter.InjectPresenter

class EditSocialNetworksFragment : BaseFragment(),
        EditSocialNetworksViewState,
        BaseAdapter.OnItemClickListener,
        InstagramAuthDialog.OnInstagramAuthListener {

    companion object {
        const val TAG = "EditSocialNetworksFragment"
        /**
         * Attaches an empty argument bundle; the fragment reads no arguments.
         */
        @JvmStatic fun newInstance(): EditSocialNetworksFragment {
            val fragment = EditSocialNetworksFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: EditSocialNetworksPresenter
    /**
     * Created on first use and shared by two places: openFacebook registers its callback here, and
     * onActivityResult must forward results here for that callback to fire.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
    /**
     * Stays null until the first VK login attempt; while null, onActivityResult skips the VK
     * forwarding and returns before calling super.
     */
    private var vkCallback: VKCallback<VKAccessToken>? = null
    private lateinit var recyclerView: RecyclerView
    private var optionDialog: OptionBottomDialog? = null
    /**
     * Kept after creation so later Instagram taps reuse the same dialog instance.
     */
    private var instagramAuthDialog: InstagramAuthDialog? = null

    /**
     * Caches the list view so loadNetworks can replace its adapter later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_edit_social_networks, container, false).apply {
            recyclerView = this.findViewById(R.id.rv_social_networks)
        }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen puts back its toolbar, back icon and
        // title on the host activity.
        baseActivity?.setSupportActionBar(view?.findViewById(R.id.toolbar_home))
        baseActivity?.setToolbarIconDrawable(R.drawable.vector_backarrow)
        baseActivity?.setToolbarTitle(R.string.fragment_edit_profile_title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Facebook always receives the result first; VK receives it only once a callback exists.
        val vkCallback = vkCallback ?: return
        VKSdk.onActivityResult(requestCode, resultCode, data, vkCallback)

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches this fragment as the dialog's listener on each resume, so an open Instagram
        // dialog reports to the current fragment.
        instagramAuthDialog?.setListener(this)
    }

    override fun loadNetworks(list: List<SocialNetworkViewModel>) {
        // A new adapter is built on every call, so the click listener has to be set again each
        // time.
        val adapter = EditSocialNetworksRvAdapter(list)
        adapter.setItemClickListener(this@EditSocialNetworksFragment)
        recyclerView.adapter = adapter
    }
    
    private fun openOk() {

    }

    private fun openVK() {
        if(vkCallback == null) {
            // Built once and reused by later logins; onActivityResult passes this same object to
            // the VK SDK.
            vkCallback = object: VKCallback<VKAccessToken> {
                override fun onResult(res: VKAccessToken) {
                    // Logs out at once, keeping only the user id and email. A missing id or email
                    // is sent as an empty string.
                    VKSdk.logout()
                    presenter.addSocialNetwork(res.userId ?: "", res.email ?: "", SocialNetworkType.VK)
                }

                override fun onError(error: VKError) {
                    //Some error happened
                    VKSdk.logout()
                    // A user cancel shows only a toast; any other VK error shows an alert dialog.
                    if (error.errorCode == VKError.VK_CANCELED) {
                        onToast(R.string.alert_message_vk_error)
                    } else {
                        onShowAlertDialog(R.string.alert_message_vk_error)
                    }
                }

            }
        }

        // Asks for the email scope; the outcome comes back through onActivityResult into
        // vkCallback.
        VKSdk.login(requireActivity(), "email")
    }

    private fun openFacebook() {
        // Stays visible until one of the three callbacks below hides it.
        onShowProgressBar()
        LoginManager.getInstance().logInWithReadPermissions(this, arrayListOf("email"))
        // Registers the callback again on the shared callbackManager on every call; it fires when
        // onActivityResult forwards the login result.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                onHideProgressBar()
                // The Graph request below uses the token carried in loginResult rather than a
                // stored session.
                LoginManager.getInstance().logOut()
                // Facebook Email address
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { js, response ->
                    if (response.error != null) {
                        onShowAlertDialog(R.string.alert_message_facebook_error)
                    } else {
                        // Reads id and email from the Graph response; optString returns an empty
                        // string for an absent key.
                        presenter.addSocialNetwork(js.optString("id") ?: "", js.optString("email") ?: "", SocialNetworkType.FB)
                    }
                }
                // Asynchronous, so the presenter call happens later, inside the callback above.
                request.executeAsync()
            }

            override fun onCancel() {
                onToast(R.string.alert_message_facebook_error)
                onHideProgressBar()
                LoginManager.getInstance().logOut()
            }

            override fun onError(error: FacebookException) {
                onShowAlertDialog(R.string.alert_message_facebook_error)
                onHideProgressBar()
                LoginManager.getInstance().logOut()
            }
        })
    }

    private fun openInstagram() {
        // Created once and marked cancelable, then kept in the field.
        if (instagramAuthDialog == null) {
            instagramAuthDialog = InstagramAuthDialog()
            instagramAuthDialog?.isCancelable = true
        }
        // Skips showing when the dialog is already added, so repeated taps do not stack dialogs.
        if (instagramAuthDialog?.isAdded == false) {
            instagramAuthDialog?.setListener(this)
            instagramAuthDialog?.show(childFragmentManager, "InstagramAuthDialog")
        }
    }
    
    private fun addSocialNetwork(viewModel: SocialNetworkViewModel) {
        // Taps on an already bound network do nothing.
        if(viewModel.isBinded) {
            return
        }
        // Any type not listed here falls to the empty branch and does nothing.
        when(viewModel.type) {
            SocialNetworkType.VK -> openVK()
            SocialNetworkType.FB -> openFacebook()
            SocialNetworkType.OK -> openOk()
            SocialNetworkType.INSTAGRAM -> openInstagram()
            else -> {}
        }
    }

    private fun removeSocialNetwork(type: SocialNetworkType) {
        // The sheet is created once, but both actions are set again on every call, so confirming
        // removes the most recently tapped type: tapping delete on VK and then on FB makes Yes
        // remove FB.
        if (optionDialog == null){
            optionDialog = OptionBottomDialog.newInstance(Utils.getString(R.string.alert_message_are_you_sure))
        }
        optionDialog?.setPositiveAction(R.string.common_yes, { presenter.removeSocialNetwork(type) } )
        optionDialog?.setNegativeAction(R.string.common_cancel, null)
        // Shown only when it is neither added nor already showing.
        if (optionDialog?.isAdded == false && optionDialog?.isShowed == false){
            optionDialog?.show(childFragmentManager, "EditSocialNetworksFragment")
        }
    }

    override fun onClick(v: View, position: Int) {
        // Position indexes presenter.networksList, not the adapter's copy; a null entry ends
        // handling.
        val viewModel = presenter.networksList[position] ?: return
        when(v.id) {
            R.id.fl_add_social_network -> {
                addSocialNetwork(viewModel)
            }
            R.id.iv_social_network_delete -> {
                removeSocialNetwork(viewModel.type)
            }
        }
    }

    /**
     * Forwards the dialog's id and email as they come, possibly null, without the empty-string
     * substitution used for VK and Facebook.
     */
    override fun onInstagramSignInSuccess(userId: String?, email: String?) {
        presenter.addSocialNetwork(userId, email, SocialNetworkType.INSTAGRAM)
    }
}
