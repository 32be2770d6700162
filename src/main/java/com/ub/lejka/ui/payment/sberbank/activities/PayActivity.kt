/*
 * Hosts a web payment form inside a WebView and reports the outcome to the caller through activity
 * result codes. The form URL arrives as an intent extra and is loaded in onCreate. The WebView
 * client then inspects every page start: success and fail URLs finish the activity with a result
 * code, and .nspk.ru links are handed to an external app. Every started URL is appended to
 * lastUrl. Back and the toolbar close button read the last entry to decide whether the payment
 * succeeded.
 */
package com.ub.lejka.ui.payment.sberbank.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.ub.lejka.R
import com.ub.lejka.ui.base.activities.BaseActivity

import kotlinx.android.synthetic.main.activity_pay.*

class PayActivity : BaseActivity() {

    // These custom result codes are what the caller receives through setResult, alongside the
    // standard RESULT_OK and RESULT_CANCELED.
    companion object {

        /**
         * The success and fail constants are matched as substrings of the started URL, not by
         * equality.
         */
        const val SBERBANK_SUCCESS_URL = "lejka/success.html"
        const val SBERBANK_FAIL_URL = "lejka/fail.html"
        const val KEY_FORM_URL = "KEY_FORM_URL"

        const val PAYMENT_RESULT_OK = 202301
        const val PAYMENT_RESULT_ERROR = 202302
        const val PAYMENT_RESULT_CANCEL = 202303

        /**
         * The activity reads formUrl back under KEY_FORM_URL, both at start and after returning
         * from the SBP app.
         */
        fun newInstance(context: Context, formUrl: String): Intent {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra(KEY_FORM_URL, formUrl)
            return intent
        }

    }

    // Сбп
    private val startSbpScreenForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // После возврата из приложения СБП повторно загружаем форму оплаты
        intent.getStringExtra(KEY_FORM_URL)?.let {
            // This reloads the original form URL, not lastUrl, and ignores the result of the
            // returned activity.
            wvPay.loadUrl(it)
        }
    }

    // This list grows with each non-null page-start URL and is never cleared. Only its last
    // element is read to pick a result.
    var lastUrl = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)

        // This sets a baseline result, which later setResult calls from the navigation paths
        // override.
        setResult(Activity.RESULT_OK)

        val closeIcon = ContextCompat.getDrawable(this, R.drawable.vector_close)
        closeIcon?.setColorFilter(ContextCompat.getColor(this, R.color.greyA4), PorterDuff.Mode.SRC_ATOP)

        // Настройка тулбара
        setSupportActionBar(toolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(closeIcon)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Установка параметров WebView
        wvPay.apply {
            settings.apply {
                // The form is always fetched fresh rather than served from the WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                useWideViewPort = false
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
        }

        // Установка кастомных клиентов
        wvPay.webViewClient = webViewClient
        wvPay.webChromeClient = webChromeClient

        // Загрузка формы оплаты
        intent.getStringExtra(KEY_FORM_URL)?.let {
            // If the extra is missing, nothing is loaded and the WebView stays blank.
            wvPay.loadUrl(it)
        }
    }


    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // If the last URL contains success anywhere, the result is PAYMENT_RESULT_OK. For
            // example, a last URL ending in lejka/success.html gives OK, while any other last URL
            // gives RESULT_CANCELED.
            if(lastUrl.isNotEmpty() && lastUrl.last().contains("success")) {
                setResult(PAYMENT_RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }
        // The superclass handler still runs after finish for the home item.
        return super.onOptionsItemSelected(menuItem)

    }

    // Unlike the toolbar close button, back reports PAYMENT_RESULT_CANCEL rather than
    // RESULT_CANCELED when success was not reached.
    override fun onBackPressed() {
        if(lastUrl.isNotEmpty() && lastUrl.last().contains("success")) {
            setResult(PAYMENT_RESULT_OK)
        } else {
            setResult(PAYMENT_RESULT_CANCEL)
        }
        finish()
    }

    private val webViewClient = object: WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // This restores visibility that onReceivedError removed for an .nspk.ru failure.
            if(wvPay.visibility == View.INVISIBLE) {
                wvPay.visibility = View.VISIBLE
            }
            if (url == null) return
            lastUrl.add(url)

            // Success is checked before fail, and the .nspk.ru branch runs only when neither
            // matches.
            if(url.contains(SBERBANK_SUCCESS_URL)) {
                setResult(PAYMENT_RESULT_OK)
                finish()
            } else if(url.contains(SBERBANK_FAIL_URL)) {
                setResult(PAYMENT_RESULT_ERROR)
                finish()
            } else if (url.contains(".nspk.ru")) {
                try {
                    // The .nspk.ru URL is opened as an ACTION_VIEW intent. On return, the activity
                    // result callback reloads the form.
                    startSbpScreenForResult.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    // Any exception thrown by launch ends up here, for example when no app can
                    // handle the link.
                    Toast.makeText(applicationContext, "Не удалось открыть приложение", Toast.LENGTH_SHORT).show()
                    try {
                        // This drops the .nspk.ru URL that was just recorded, so that last points
                        // at the previously started page.
                        lastUrl.removeAt(lastUrl.lastIndex)
                    } catch (_: Exception) {}
                    // The WebView returns to the page visited before the SBP link.
                    wvPay.loadUrl(lastUrl.last())
                }
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // This is the older error callback; the request-based overload below applies the same
            // .nspk.ru handling.
            if (failingUrl.contains(".nspk.ru")) {
                wvPay.visibility = View.INVISIBLE
                // Stopping the load and hiding the WebView keeps the error page for the .nspk.ru
                // link from being shown; the next page start makes the WebView visible again.
                view.stopLoading()
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            val url = request.url.toString()
            if (url.contains(".nspk.ru")) {
                wvPay.visibility = View.INVISIBLE
                view.stopLoading()
            }
        }
    }

    // The empty subclass keeps the default WebChromeClient behaviour.
    private val webChromeClient = object : WebChromeClient() {}

}
