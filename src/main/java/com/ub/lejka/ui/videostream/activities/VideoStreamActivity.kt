/*
 * Plays a video from a URL passed in the launching Intent in a VideoView, under a toolbar whose
 * tinted back arrow finishes the activity. onCreate builds the toolbar, applies the current
 * orientation, then starts playback through setupVideoView. onConfigurationChanged reapplies the
 * orientation rule, so the bar shows in portrait and hides in landscape.
 */
package com.ub.lejka.ui.videostream.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.VideoView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity
import com.ub.lejka.ui.videostream.presenters.VideoStreamPresenter
import com.ub.lejka.ui.videostream.views.VideoStreamView
import moxy.presenter.InjectPresenter

class VideoStreamActivity : BaseActivity(), VideoStreamView {

    /**
     * Assigned by the Moxy binder for this activity, which creates the presenter through
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: VideoStreamPresenter

    companion object {
        const val EXTRA_URL = "EXTRA_URL"

        /**
         * Intent factory; onCreate reads the URL back through EXTRA_URL.
         */
        fun newInstance(context: Context,
                        url: String
        ): Intent {
            return Intent(context, VideoStreamActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_stream)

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

        // Needed at startup, because onConfigurationChanged only covers later changes.
        resources.configuration.run {
            hideOrShowToolbar(this)
        }

        // A missing extra becomes an empty string, which is still passed to Uri.parse and the
        // video view.
        val url = intent.getStringExtra(EXTRA_URL) ?: ""

        setupVideoView(path = url)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * Playback is requested right away; the listener shows the video and hides the loading layout
     * only after the media is prepared.
     */
    override fun setupVideoView(path: String) {
        findViewById<VideoView>(R.id.vvStreamVideo).run {
            setVideoURI(Uri.parse(path))
            requestFocus()
            start()
            setOnPreparedListener {
                findViewById<VideoView>(R.id.vvStreamVideo).visibility = View.VISIBLE
                this@VideoStreamActivity.findViewById<LinearLayout>(R.id.videoProgressBar).visibility = View.INVISIBLE
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        hideOrShowToolbar(newConfig)
    }

    /**
     * Orientations other than portrait and landscape fall through and leave the bar as it is.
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
