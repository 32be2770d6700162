/*
 * Shows a check page in a WebView and saves PDF downloads. The page address and a timestamp arrive
 * as intent extras, which are set by newInstance. onCreate configures the WebView and installs a
 * client that loads every link itself, so nothing opens outside the app. For links that look like
 * downloads, the client also queues a system download named by createFileName.
 */
package com.ub.lejka.ui.check

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CheckActivity: BaseActivity(), CoroutineScope {

    companion object {

        private const val EXTRA_CHECK = "EXTRA_CHECK"

        private const val EXTRA_TIME = "EXTRA_TIME"

        private const val TAG = "CheckActivity"

        /**
         * The extra named htmlCheck is later passed to loadUrl, so it is expected to be an
         * address. washTime is in epoch milliseconds and only sets the download file name.
         */
        fun newInstance(context: Context, htmlCheck: String, washTime: Long): Intent {

            return Intent(context, CheckActivity::class.java).apply {
                putExtra(EXTRA_CHECK, htmlCheck)
                putExtra(EXTRA_TIME, washTime)
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check)
        val dataIntent = intent.getStringExtra(EXTRA_CHECK)

        val webViewClient = object: WebViewClient() {

            // This overload is used on platform versions that do not call the WebResourceRequest
            // variant. A null url becomes an empty string, and returning true means the WebView
            // loads the address itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url.orEmpty())
                return true
            }

            // The page is loaded in the WebView even when a download is also queued.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                view.loadUrl(request.url.toString())

                // Links to PDF files are also handed over to the system download manager
                if (request.url.toString().isNotEmpty() && (request.url.toString().contains("Download") || request.url.toString().contains(".pdf"))) {
                                        val service = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val request = DownloadManager.Request(request.url)
                    val fileName = createFileName()
                    request.setTitle(fileName)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    request.setVisibleInDownloadsUi(true)
                    // The title and the saved file in the public Downloads folder share the same
                    // generated name.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    service.enqueue(request)
                }
                return true
            }
        }

        // The settings are applied before loadUrl so that the first page uses them. A missing
        // extra makes the WebView load an empty address.
        findViewById<WebView>(R.id.wv_check).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.wv_check).settings.useWideViewPort = true
        findViewById<WebView>(R.id.wv_check).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wv_check).setWebViewClient(webViewClient)
        findViewById<WebView>(R.id.wv_check).loadUrl(dataIntent.orEmpty())
    }

    /**
     * The name is the wash time formatted as day.month.year hour:minute:second plus ".pdf". A
     * missing EXTRA_TIME falls back to 0, which is the epoch start. Any throwable yields the fixed
     * name instead.
     */
    fun createFileName(): String {
        return try {
            val time = intent.getLongExtra(EXTRA_TIME, 0L)
            val date = Date(time)
            val  sdf =  SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
            String.format("%s%s", sdf.format(date), ".pdf")
        } catch (e: Throwable) {
            "leyka.pdf"
        }
    }
}
