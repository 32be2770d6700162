/*
 * Shows a stream URL from the launching Intent inside a WebView instead of a VideoView, with no
 * presenter. It shares VideoStreamActivity's toolbar setup, back-arrow finish and orientation
 * rule: the bar is shown in portrait and hidden in landscape. The rule is applied once in onCreate
 * and again on each configuration change.
 */
package com.ub.lejka.ui.videostream.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity

class VideoStreamWebActivity: BaseActivity() {

    companion object {
        const val EXTRA_URL = "EXTRA_URL"

        fun newInstance(context: Context,
                        url: String
        ): Intent {
            return Intent(context, VideoStreamWebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_stream_web)

        // The arrow is tinted with SRC_ATOP before it becomes the up indicator.
        val backArrow = this.let {
            ContextCompat.getDrawable(it, R.drawable.vector_backarrow)?.apply {
                setColorFilter(ContextCompat.getColor(it, R.color.greyA4), PorterDuff.Mode.SRC_ATOP)
            }
        }

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(backArrow)
            setDisplayShowTitleEnabled(false)
        }

        resources.configuration.run {
            hideOrShowToolbar(this)
        }

        // These settings are applied before loadUrl, so the first load already uses them. Caching
        // is off, so every load fetches the page again. JavaScript, DOM storage and script-opened
        // windows are enabled for the page.
        findViewById<WebView>(R.id.vw_stream).settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = false
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        // Without the extra, the WebView is asked to load an empty string.
        findViewById<WebView>(R.id.vw_stream).loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    /**
     * Home finishes the activity but still returns the superclass result.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        hideOrShowToolbar(newConfig)
    }

    /**
     * Same rule as VideoStreamActivity; other orientation values leave the bar unchanged.
     */
    private fun hideOrShowToolbar(config: Configuration) {
        when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                supportActionBar?.show()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                supportActionBar?.hide()
            }
        }
    }

}
