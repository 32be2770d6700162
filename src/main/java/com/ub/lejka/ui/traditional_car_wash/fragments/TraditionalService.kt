/*
 * Shows a web page in a WebView and, instead of loading links in place, sends each link the page
 * tries to follow to the hosting activity's openTraditionalRecording through the
 * TraditionalWashNavigation cast. The url comes from the "URL" argument in onCreate, falling back
 * to the field's default, and onSaveInstanceState writes it under the same key. A companion-wide
 * isClicked flag throttles this forwarding across all instances: a forwarded link clears it, and a
 * post on the root view sets it again 400 ms later.
 */
package com.ub.lejka.ui.traditional_car_wash.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ub.lejka.R
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.traditional_car_wash.view.TraditionalWashNavigation

class TraditionalService : BaseFragment() {

    /**
     * The cast runs on first use, so a host activity that does not implement
     * TraditionalWashNavigation throws ClassCastException here.
     */
    val navigateListener by lazy {
        (requireActivity()) as TraditionalWashNavigation
    }

    private var url: String? = "http://carwash.example/services"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the default url stays. With arguments but no "URL" entry, getString
        // returns null.
        arguments?.let {
            url = it.getString("URL")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_choose_service_wash, container, false).apply {

            findViewById<WebView>(R.id.webView3).setBackgroundColor(Color.TRANSPARENT)

            findViewById<WebView>(R.id.webView3).settings.run {
                supportMultipleWindows()
                supportMultipleWindows()
                // JavaScript and automatic window opening are on, while file and content access
                // are off.
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                allowContentAccess = false
                allowFileAccess = false
            }
            findViewById<WebView>(R.id.webView3).loadUrl(url.toString())

            findViewById<WebView>(R.id.webView3).webViewClient = object : WebViewClient() {

                // Returning true always cancels the WebView's own navigation. A link is forwarded
                // only while isClicked is set, so two taps 100 ms apart forward the first link
                // once and drop the second.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Ignore repeated taps until the short delay has passed
                    if (isClicked) {
                        isClicked = false
                        this@apply.postDelayed({
                            isClicked = true
                        }, 400)
                        navigateListener.openTraditionalRecording(url.toString())
                    }
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

            }

        }
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("URL", url)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        baseActivity?.run {
            setSupportActionBar(view?.findViewById(R.id.tool_bar))
            setToolbarIconDrawable(R.drawable.vector_backarrow)
            setToolbarTitle(R.string.fragment_choose_service_wash_tool_bar_title)
        }
    }

    companion object {

        private val TAG = "ChooseServiceWashFragment"
        fun getTAG() = TAG

        internal var isClicked = true

        /**
         * @return A new instance of [TraditionalService]
         * */
        fun newInstance(url: String) = TraditionalService().apply {
            arguments = Bundle().apply {
                putString("URL", url)
            }
        }
    }
}
