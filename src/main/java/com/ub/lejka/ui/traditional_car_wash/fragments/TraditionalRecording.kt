/*
 * Displays a date and time booking page in a WebView. Any link tap on it closes the hosting
 * activity instead of opening the link. The page address travels from newInstance through the
 * fragment arguments into url in onCreate, and onCreateView loads it. A companion flag is shared
 * by every instance of this class. It accepts at most one tap per 400 ms, so a rapid double tap
 * calls finish only once. onStart fills the activity toolbar with a back arrow and this screen's
 * title.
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
import kotlinx.android.synthetic.main.fragment_date_and_time_traditional_wash.view.*

private const val URL_ARG = "URL"

class TraditionalRecording :BaseFragment() {
    companion object{
        val TAG = "DateAndTimeTraditionalWashFragment"
        @JvmField
        var isClicked:Boolean = true
        /**
         * Puts the page address under URL_ARG for onCreate to pick up.
         */
        fun newInstance(url:String): TraditionalRecording {
            val args = Bundle().apply {
                putString(URL_ARG,url)
            }
            return TraditionalRecording().apply {
                arguments = args
            }
        }
    }
    /**
     * Declared like in the other screens, but the tap handler below finishes the activity instead
     * of using it.
     */
    val navigateListener:TraditionalWashNavigation by lazy {
        requireActivity() as TraditionalWashNavigation
    }
    private var url: String? = "http://carwash.example/recording"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without the key, url becomes null and the page request uses the text "null".
            url = it.getString(URL_ARG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view  = inflater.inflate(R.layout.fragment_date_and_time_traditional_wash,container,false)
        view.webView4.setBackgroundColor(Color.TRANSPARENT)
        val webViewSettings = view.webView4.settings
        webViewSettings.javaScriptEnabled = true
        webViewSettings.javaScriptCanOpenWindowsAutomatically = true
        webViewSettings.loadsImagesAutomatically = true
        webViewSettings.setAllowContentAccess(false)
        webViewSettings.setAllowFileAccess(false)
        view.webView4.loadUrl(url.toString())

        view.webView4.webViewClient = object :WebViewClient(){
            // true keeps the WebView on the current page whatever link was tapped. For example,
            // taps at 0 ms and 150 ms trigger finish only once, and the flag resets at 400 ms.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                if (isClicked) {
                    // ignore further link taps for a short moment
                    isClicked = false
                    view.postDelayed({
                        isClicked = true
                    }, 400 )
                    // overridePendingTransition is called right after finish so that the given
                    // animations are used for leaving. If baseActivity is null, neither call runs,
                    // but the flag is still cleared until the reset.
                    baseActivity?.finish()
                    baseActivity?.overridePendingTransition(R.anim.sheet_stay_out,R.anim.top_sheet_in)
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
        outState.putString(URL_ARG,url)
        super.onSaveInstanceState(outState)
    }


    override fun onStart() {
        super.onStart()
        (baseActivity as? BaseActivity)?.apply {
            // Uses the toolbar from this fragment's layout, which is in place by onStart. Nothing
            // happens if the activity is not a BaseActivity.
            setSupportActionBar(view?.findViewById(R.id.toolbar))
            setToolbarIconDrawable(R.drawable.vector_backarrow)
            setToolbarTitle(R.string.fragment_date_and_time_wash_tool_bar_title)
        }
    }
}
