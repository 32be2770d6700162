/*
 * Tests the receipt screen: it loads the receipt address in a WebView. When the WebViewClient is
 * asked to handle a link to the PDF, the client takes over the loading, loads the PDF address and
 * queues one DownloadManager request. The request's title is the wash time, formatted with a
 * date-time pattern, plus ".pdf". The receipt address is built from the backend base address kept
 * in the system property "lejka.backend".
 */
package com.ub.lejka.ui.check

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.ub.lejka.AppRunner
import com.ub.lejka.R
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CheckTest {
    @Test
    fun receiptIsShownAndPdfLinkIsDownloaded() {
        AppRunner.backend()
        val app = RuntimeEnvironment.getApplication()
        val receipt = System.getProperty("lejka.backend") + "/receipts/1"
        val washTime = 1765000000000L
        // As the wash history overview starts it: the receipt address and the wash time.
        val screen = AppRunner.start(CheckActivity.newInstance(app, receipt, washTime))
        val web = screen.findViewById<WebView>(R.id.wv_check)
        // The screen's first load is the receipt address exactly as passed in.
        assertEquals(receipt, shadowOf(web).lastLoadedUrl)

        val pdf = "$receipt.pdf"
        // The request is for the PDF address: a main-frame GET with a user gesture, no redirect
        // and no headers. It is handed straight to the WebViewClient.
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(pdf)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client handled the URL itself. It also loaded the PDF address into the
        // WebView.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, tap))
        assertEquals(pdf, shadowOf(web).lastLoadedUrl)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one download is queued, for the PDF address.
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(pdf, request.uri.toString())
        // The title is the wash time formatted in the device's locale as "dd.MM.yyyy HH:mm:ss",
        // with ".pdf" added.
        assertEquals(SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(Date(washTime)) + ".pdf", request.title)
    }
}
