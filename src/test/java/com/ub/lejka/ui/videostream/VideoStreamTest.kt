/*
 * Robolectric tests of the two live stream screens, both started through newInstance with the same
 * stream URL. The web screen loads the URL in a WebView and closes on the home menu item. The
 * player screen sets the URL on a VideoView, starts playing, and hides its progress bar once the
 * video is prepared.
 */
package com.ub.lejka.ui.videostream

import android.webkit.WebView
import android.widget.VideoView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import com.ub.lejka.ui.videostream.activities.VideoStreamActivity
import com.ub.lejka.ui.videostream.activities.VideoStreamWebActivity
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoStreamTest {
    private val stream = "https://video.carwash.example/live/1"

    @Test
    fun webStreamLoadsTheWashUrl() {
        AppRunner.backend()
        // As the map's wash sheet starts it, with the wash's videoStreamURL.
        val screen = AppRunner.start(VideoStreamWebActivity.newInstance(RuntimeEnvironment.getApplication(), stream))
        val web = screen.findViewById<WebView>(R.id.vw_stream)
        assertEquals(stream, shadowOf(web).lastLoadedUrl)
        // The home item is the toolbar's up button, and clicking it must finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun videoStreamPlaysTheUrl() {
        AppRunner.backend()
        val screen = AppRunner.start(VideoStreamActivity.newInstance(RuntimeEnvironment.getApplication(), stream))
        val video = screen.findViewById<VideoView>(R.id.vvStreamVideo)
        assertEquals(stream, shadowOf(video).videoURIString)
        // Playback is expected to start at once, before the prepared callback.
        assertTrue(video.isPlaying)
        // The shadow does not prepare media by itself, so the listener is called by hand with no
        // player.
        shadowOf(video).onPreparedListener.onPrepared(null)
        assertEquals(android.view.View.INVISIBLE, screen.findViewById<android.view.View>(R.id.videoProgressBar).visibility)
    }
}
