/*
 * Runs Instagram's browser sign-in inside a WebView and passes the access token to
 * InstagramAuthPresenter. Cookies are cleared first, and the WebView is set up only in the
 * clearing callback, so the sign-in page starts without an earlier session. The WebView client
 * checks each page that starts loading for a token in its URL. The view-state callbacks
 * onSuccessSignIn and onErrorSignIn both dismiss the dialog, then notify the listener or show an
 * alert.
 */
package com.ub.lejka.ui.profile.dialogs

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ub.lejka.R
import com.ub.lejka.ui.base.dialogs.BaseDialog
import com.ub.lejka.ui.profile.presenters.InstagramAuthPresenter
import com.ub.lejka.ui.profile.views.InstagramAuthViewState
import com.ub.lejka.utils.Utils
import moxy.presenter.InjectPresenter

class InstagramAuthDialog : BaseDialog(), InstagramAuthViewState {

    private var authListener: OnInstagramAuthListener? = null

    @InjectPresenter
    lateinit var presenter: InstagramAuthPresenter

    private val redirectUrl: String by lazy {
        Utils.getString(R.string.instagram_redirect_url)
    }

    /**
     * response_type=token asks for the token in the redirect URL's fragment, which the client
     * below reads.
     */
    private val requestUrl: String by lazy {
        Utils.getString(R.string.instagram_base_url) + "oauth/authorize/?" +
                "client_id=" + Utils.getString(R.string.instagram_client_id) +
                "&redirect_uri=" + redirectUrl +
                "&response_type=token&display=touch&scope=public_content"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_instagram_auth, container)

        CookieManager.getInstance().removeAllCookies {
            setupWebViewClient(view)
        }

        return view
    }

    /**
     * URLs are checked as pages start loading, so the token is caught on the redirect before that
     * page finishes.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageFinished(view, url)

            if (url.contains("access_token=")) {
                val uri = Uri.parse(url)

                // The token is the value after the last '=' in the URL fragment
                val accessToken = uri.encodedFragment?.let {
                    // For the fragment access_token=abc123 this gives abc123; with no fragment the
                    // token is null and is still passed to the presenter.
                    return@let it.substring(it.lastIndexOf("=") + 1)
                }

                presenter.getUserInformation(accessToken)
            }
        }
    }

    private fun setupWebViewClient(parentView: View) {
        parentView.findViewById<WebView>(R.id.wv_instagram)
                .apply {
                    clearCache(false)
                    settings.javaScriptEnabled = true
                    loadUrl(requestUrl)
                    webViewClient = this@InstagramAuthDialog.webViewClient
                }
    }

    fun setListener(authListener: OnInstagramAuthListener) {
        this.authListener = authListener
    }

    interface OnInstagramAuthListener {
        fun onInstagramSignInSuccess(id: String?, email: String?)
    }

    override fun onSuccessSignIn(id: String?, email: String?) {
        dismiss()

        // The listener is optional; without one, a successful sign-in only closes the dialog.
        authListener?.onInstagramSignInSuccess(id, email)
    }

    override fun onErrorSignIn() {
        dismiss()

        onShowAlertDialog(R.string.alert_dialog_instagram_sign_in_failed)
    }

    companion object {
        const val TAG = "InstagramAuthDialog"
    }
}
