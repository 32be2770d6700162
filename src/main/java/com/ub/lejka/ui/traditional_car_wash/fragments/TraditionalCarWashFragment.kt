/*
 * Loads a car wash page into a WebView and sends the address of any tapped link to the hosting
 * activity through openTraditionalCarClass. newInstance puts the page address into the arguments,
 * onCreate copies it into url, and onCreateView configures the WebView and loads it. A companion
 * flag is shared by all instances of this class. It blocks further taps for 400 ms after each
 * accepted one. onStart shows a close icon and this screen's title in the activity toolbar.
 */
package com.ub.lejka.ui.traditional_car_wash.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.base.fragments.BaseFragment
import com.ub.lejka.ui.traditional_car_wash.view.TraditionalWashNavigation
import kotlinx.android.synthetic.main.fragment_choose_traditional_wash.view.*

private const val URL_ARG = "URL"

class TraditionalCarWashFragment:BaseFragment() {
    companion object{
        var TAG = "ChooseTraditionalWashFragment"
        @JvmField
        var isClicked: Boolean = true
        fun newInstance(url:String):TraditionalCarWashFragment{
            val args = Bundle().apply {
                putString(URL_ARG,url)
            }
            return TraditionalCarWashFragment().apply {
                arguments = args
            }
        }
    }
    /**
     * Resolved lazily on the first accepted tap. An activity that does not implement
     * TraditionalWashNavigation makes that cast throw.
     */
    val navigateListener:TraditionalWashNavigation by lazy {
        requireActivity() as TraditionalWashNavigation
    }
    private var url: String? = "http://carwash.example/carwash"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields null, and url.toString() then turns it into the text "null" for
            // loadUrl.
            url = it.getString(URL_ARG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_choose_traditional_wash,container,false)
        // A transparent background lets the layout behind the WebView show through while the page
        // draws.
        view.webView1.setBackgroundColor(Color.TRANSPARENT)
        val wvSettings = view.webView1.settings
        wvSettings.javaScriptEnabled = true
        wvSettings.javaScriptCanOpenWindowsAutomatically = true
        wvSettings.loadsImagesAutomatically = true
        wvSettings.setAllowContentAccess(false)
        wvSettings.setAllowFileAccess(false)
        view.webView1.loadUrl(url.toString())
        view.webView1.webViewClient = object : WebViewClient(){
            // The link is never loaded in this WebView, because true is always returned. Inside
            // the 400 ms window, the tap is ignored entirely. Outside it, the flag is cleared, a
            // reset is posted on the fragment view, and the address goes to the activity.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                if (isClicked) {
                    // ignore further link taps for a short moment
                    isClicked = false
                    view.postDelayed({
                        isClicked = true
                    }, 400 )
                    navigateListener.openTraditionalCarClass(url.toString())
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes url into the saved state under the same key that the arguments use.
        outState.putString(URL_ARG,url)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        (baseActivity as? BaseActivity)?.apply {
            // Runs after onCreateView, so the toolbar inside this fragment's layout can be found.
            // The cast skips the block for activities that are not a BaseActivity.
            setSupportActionBar(view?.findViewById(R.id.toolbar))
            setToolbarIconDrawable(R.drawable.vector_close)
            setToolbarTitle(R.string.fragment_choose_traditional_wash_tool_bar_title)
        }

    }

}
