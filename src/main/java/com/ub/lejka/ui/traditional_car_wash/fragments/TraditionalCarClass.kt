/*
 * Shows a web page of car classes in a WebView and hands each link tap on it to the hosting
 * activity through openTraditionalService. The page address comes in through the arguments built
 * by newInstance, is read in onCreate and loaded in onCreateView. A flag in the companion object
 * is shared by every instance of this class. It drops taps that arrive within 400 ms of the last
 * accepted one. onStart sets up the activity toolbar with a back arrow and this screen's title.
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
import kotlinx.android.synthetic.main.fragment_choose_traditional_car_type.view.*

private const val URL_ARG = "URL"

class TraditionalCarClass:BaseFragment() {
    companion object{
        val TAG = "ChooseTraditionalCarTypeFragment"
        @JvmField
        var isClicked: Boolean = true
        /**
         * Stores the page address under URL_ARG so that onCreate can read it back from the
         * arguments.
         */
        fun newInstance(url:String):TraditionalCarClass{
            val args = Bundle().apply {
                putString(URL_ARG,url)
            }
            return TraditionalCarClass().apply {
                arguments = args
            }
        }
    }
    /**
     * The cast runs on first use, so the hosting activity must implement TraditionalWashNavigation
     * or the first accepted link tap throws.
     */
    val navigateListener: TraditionalWashNavigation by lazy {
        requireActivity() as TraditionalWashNavigation
    }
    private var url: String? = "http://carwash.example/class"
    var checkFlag:Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Replaces the default address. If the arguments lack the key, url becomes null and
            // loadUrl later receives the text "null".
            url = it.getString(URL_ARG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_choose_traditional_car_type,container,false)

        view.webView2.setBackgroundColor(Color.TRANSPARENT)
        val webviewSettings = view.webView2.settings
        webviewSettings.javaScriptEnabled = true
        webviewSettings.javaScriptCanOpenWindowsAutomatically = true
        webviewSettings.loadsImagesAutomatically = true
        webviewSettings.setAllowContentAccess(false)
        webviewSettings.setAllowFileAccess(false)
        view.webView2.loadUrl(url.toString())

        view.webView2.webViewClient = object : WebViewClient(){
            // Returning true stops the WebView from following the link, so only the activity acts
            // on the address. For example, a tap at 0 ms navigates, a second tap at 200 ms is
            // dropped, and a tap after 400 ms navigates again.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                if (isClicked) {
                    // ignore further link taps for a short moment
                    isClicked = false
                    view.postDelayed({
                        isClicked = true
                    }, 400 )
                    navigateListener.openTraditionalService(url.toString())
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        (baseActivity as? BaseActivity)?.apply {
            // The toolbar is looked up in this fragment's own view, which exists by onStart. If
            // the activity is not a BaseActivity, the whole block is skipped.
            setSupportActionBar(view?.findViewById(R.id.toolbar))
            setToolbarIconDrawable(R.drawable.vector_backarrow)
            setToolbarTitle(R.string.fragment_choose_car_class_tool_bar_title)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(URL_ARG,url)
        super.onSaveInstanceState(outState)
    }



}
